/*
 * Keeps JsonObjectSerializer's descriptor in a static field. The private constructor blocks
 * instances of this holder.
 */
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

/** Alias of kotlinx.serialization.json.JsonObjectSerializer (its descriptor). */
public final class ObjectElementSerializer {
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    private ObjectElementSerializer() {
    }
}
