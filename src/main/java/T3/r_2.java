package T3;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt (string to floating point conversions). */
public final class r_2 {

    public static Float b0(String str) {
        return StringsKt.toFloatOrNull(str);
    }
}
