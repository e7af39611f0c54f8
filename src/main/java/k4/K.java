/*
 * A KSerializer for Long whose descriptor, deserialize and serialize all go to
 * LongSerializer.INSTANCE. One shared instance is in the static field a.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/** Alias of kotlinx.serialization.internal.LongSerializer (final in the library): a KSerializer that hands on to LongSerializer.INSTANCE. */
public class K implements KSerializer<Long> {
    /**
     * Holds no state, so every caller can share this one instance.
     */
    public static final K a = new K();

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }

    /**
     * The value is unboxed to a long before encoding, so null is not accepted here.
     */
    @Override
    public void serialize(Encoder encoder, Long value) {
        LongSerializer.INSTANCE.serialize(encoder, value);
    }
}
