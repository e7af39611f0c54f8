/*
 * Exposes two kotlinx.serialization plugin helpers: a shared empty KSerializer array and the call
 * that reports missing required fields.
 */
package k4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Alias of kotlinx.serialization.internal.PluginExceptionsKt and PluginHelperInterfacesKt (R8 merged them). */
public final class U_2 {
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private U_2() {
    }

    /**
     * Always throws MissingFieldException naming each element whose bit is set in goldenMask but
     * not in seen. For example, goldenMask 0b101 with seen 0b001 reports element 2.
     */
    public static void f(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
