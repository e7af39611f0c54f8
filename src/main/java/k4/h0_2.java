/*
 * A KSerializer for String whose descriptor, deserialize and serialize all go to
 * StringSerializer.INSTANCE. One shared instance is in the static field a.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/** Alias of kotlinx.serialization.internal.StringSerializer (final in the library): a KSerializer that hands on to StringSerializer.INSTANCE. */
public class h0_2 implements KSerializer<String> {
    /**
     * Holds no state, so every caller can share this one instance.
     */
    public static final h0_2 a = new h0_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    /**
     * Reads the value with the decoder's decodeString, and serialize writes it with encodeString.
     */
    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }
}
