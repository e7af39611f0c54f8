package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Alias of kotlinx.serialization.internal.ArrayListSerializer (final in the library): a KSerializer
 * that hands on to one. The int is R8's merged-class kind; the code passes only 0, the list.
 */
public class c_2 implements KSerializer {
    public final ArrayListSerializer serializer;

    public c_2(KSerializer elementSerializer, int kind) {
        this.serializer = new ArrayListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }
}
