package Z0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged static helpers; n is kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable. */
public final class f_2 {
    private f_2() {
    }

    public static KSerializer n(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
