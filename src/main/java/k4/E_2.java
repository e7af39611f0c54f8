/*
 * A KSerializer for Integer whose descriptor, deserialize and serialize all go to
 * IntSerializer.INSTANCE. One shared instance sits in the static field a.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/** Alias of kotlinx.serialization.internal.IntSerializer (final in the library): a KSerializer that hands on to IntSerializer.INSTANCE. */
public class E_2 implements KSerializer<Integer> {
    /**
     * Holds no state, so every caller can share this one instance.
     */
    public static final E_2 a = new E_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }

    /**
     * The value is unboxed to an int before encoding, so null is not accepted here.
     */
    @Override
    public void serialize(Encoder encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }
}
