/*
 * Static calls to JsonElementKt's extension getters that cast a JsonElement or read an int from a
 * primitive.
 */
package json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Alias of kotlinx.serialization.json.JsonElementKt (asObject = jsonObject, asPrimitive = jsonPrimitive, intOrNull). */
public final class JsonNodes {
    private JsonNodes() {
    }

    /**
     * Throws IllegalArgumentException when the element is not a JsonObject, and asPrimitive does
     * the same for non-primitives.
     */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /**
     * Returns null instead of throwing when the content is not an int, as with "1.5".
     */
    public static Integer intOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }
}
