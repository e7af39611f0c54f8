/*
 * Keeps the descriptor of kotlinx.serialization's JsonArraySerializer in a static field. The
 * private constructor blocks instances.
 */
package json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

/** Alias of kotlinx.serialization.json.JsonArraySerializer (its descriptor). */
public final class ArrayElementSerializer {
    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();

    private ArrayElementSerializer() {
    }
}
