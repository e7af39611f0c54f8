package jsonformat;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** Alias of kotlinx.serialization.json.Json (as l4.c_2); decode is decodeFromString with the arguments swapped. */
public class JsonReader extends l4.c_2 {
    public JsonReader(Json json) {
        super(json);
    }

    public Object decode(String string, DeserializationStrategy deserializer) {
        return a(string, deserializer);
    }
}
