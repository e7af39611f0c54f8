/*
 * Gives Java code Kotlin's nullable serializer wrapper: from a serializer for T it builds one for
 * T? that also encodes and decodes null.
 */
package support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Alias of kotlinx.serialization.builtins.BuiltinSerializersKt (nullable = getNullable). */
public final class Telemetry {
    private Telemetry() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
