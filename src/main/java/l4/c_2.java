/*
 * Wraps a kotlinx Json instance and exposes string decoding and encoding through it. On
 * construction it also copies the configuration into a j and the serializers module into an e_2,
 * so callers can read both through these fields.
 */
package l4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/** Alias of kotlinx.serialization.json.Json (sealed in the library): holds the real Json; d is Json.Default. */
public class c_2 {
    public static final c_2 d = new c_2(Json.Default);

    public final Json json;
    public final j a;
    public final m2.e_2 b;

    public c_2(Json json) {
        this.json = json;
        this.a = new j(json.getConfiguration());
        this.b = new m2.e_2(json.getSerializersModule());
    }

    /**
     * The argument order is swapped relative to the library (string first, then deserializer);
     * parse errors from the library are not caught and reach the caller.
     */
    public Object a(String string, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }

    public String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
