/*
 * A KSerializer for Double whose descriptor, deserialize and serialize all go to
 * DoubleSerializer.INSTANCE. One shared instance is in the static field a.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

/** Alias of kotlinx.serialization.internal.DoubleSerializer (final in the library): a KSerializer that hands on to DoubleSerializer.INSTANCE. */
public class q_2 implements KSerializer<Double> {
    /**
     * Holds no state, so every caller can share this one instance.
     */
    public static final q_2 a = new q_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return DoubleSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Double deserialize(Decoder decoder) {
        return DoubleSerializer.INSTANCE.deserialize(decoder);
    }

    /**
     * With kotlinx Json, NaN and infinite values are rejected unless that Json instance allows
     * special floating-point values.
     */
    @Override
    public void serialize(Encoder encoder, Double value) {
        DoubleSerializer.INSTANCE.serialize(encoder, value);
    }
}
