/*
 * Static access to kotlinx.serialization's shared empty serializer array and to its missing-field
 * exception, for generated serializers.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Alias of kotlinx.serialization.internal.PluginExceptionsKt and PluginHelperInterfacesKt (as k4.U_2, under PageTitle's names). */
public final class SerializerHelper {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerHelper() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Throws MissingFieldException naming the fields set in goldenMask but not in seen; e.g.
        // goldenMask 0b101 with seen 0b001 reports field 2 of descriptor.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
