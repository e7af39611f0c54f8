/*
 * Keeps JsonNullSerializer's descriptor in a static field. The private constructor blocks
 * instances of this holder.
 */
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/** Alias of kotlinx.serialization.json.JsonNullSerializer (its descriptor). */
public final class NullElementSerializer {
    public static final SerialDescriptor descriptor = JsonNullSerializer.INSTANCE.getDescriptor();

    private NullElementSerializer() {
    }
}
