/*
 * A KSerializer for maps. It builds a LinkedHashMapSerializer from the key and value serializers
 * and sends each call to it.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** Alias of kotlinx.serialization.internal.LinkedHashMapSerializer (final in the library): a KSerializer that hands on to one. */
public class G_2 implements KSerializer {
    /**
     * Built once per instance, so getDescriptor returns the same descriptor object on every call.
     */
    public final LinkedHashMapSerializer serializer;

    public G_2(KSerializer keySerializer, KSerializer valueSerializer) {
        this.serializer = new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    /**
     * Decodes into a LinkedHashMap, which keeps entries in the order they are read from the input.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    /**
     * value goes straight to LinkedHashMapSerializer, which writes each key with the key
     * serializer and each value with the value serializer.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }
}
