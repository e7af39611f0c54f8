/*
 * A KSerializer for Boolean whose descriptor, deserialize and serialize all go to
 * BooleanSerializer.INSTANCE. One shared instance is in the static field a.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

/** Alias of kotlinx.serialization.internal.BooleanSerializer (final in the library): a KSerializer that hands on to BooleanSerializer.INSTANCE. */
public class f_2 implements KSerializer<Boolean> {
    /**
     * Holds no state, so every caller can share this one instance.
     */
    public static final f_2 a = new f_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder);
    }

    /**
     * The value is unboxed to a boolean before encoding, so null is not accepted here.
     */
    @Override
    public void serialize(Encoder encoder, Boolean value) {
        BooleanSerializer.INSTANCE.serialize(encoder, value);
    }
}
