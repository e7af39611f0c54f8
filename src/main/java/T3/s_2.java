package T3;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt (string to number conversions). */
public final class s_2 {

    public static Integer d0(String str) {
        return StringsKt.toIntOrNull(str);
    }

    public static Long e0(String str) {
        return StringsKt.toLongOrNull(str);
    }
}
