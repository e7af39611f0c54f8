/*
 * Keeps JsonPrimitiveSerializer's descriptor in a static field. The private constructor blocks
 * instances of this holder class.
 */
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Alias of kotlinx.serialization.json.JsonPrimitiveSerializer (its descriptor). */
public final class PrimitiveElementSerializer {
    public static final SerialDescriptor descriptor = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private PrimitiveElementSerializer() {
    }
}
