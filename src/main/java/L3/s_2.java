package L3;

import kotlin.jvm.internal.TypeIntrinsics;

/** Alias of kotlin.jvm.internal.TypeIntrinsics; d(type, value) is throwCce(value, type). */
public class s_2 {
    public static void d(String typeName, Object value) {
        TypeIntrinsics.throwCce(value, typeName);
    }
}
