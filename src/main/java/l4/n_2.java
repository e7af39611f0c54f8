/*
 * A serializer for JSON trees that forwards its descriptor, decoding and encoding to the library's
 * JsonElementSerializer singleton. The static a is one shared instance, so every call behaves
 * exactly as the library's does.
 */
package l4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/** Alias of kotlinx.serialization.json.JsonElementSerializer (final in the library): a KSerializer that hands on to its INSTANCE. */
public class n_2 implements KSerializer<JsonElement> {
    public static final n_2 a = new n_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElementSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public JsonElement deserialize(Decoder decoder) {
        // Only a JSON decoder is accepted; the library rejects decoders of other formats with an
        // exception.
        return JsonElementSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, JsonElement value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, value);
    }
}
