package a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** R8-merged statics: p and lazy are kotlin.LazyKt.lazy(mode, initializer). */
public class a_2 {
    public static w3.e_2 p(w3.g_2 mode, Function0<?> initializer) {
        return new w3.m_2(lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static Lazy<Object> lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return LazyKt.lazy(mode, (Function0<Object>) initializer);
    }
}
