package text;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt. */
public final class Replacements {

    /** replace$default(oldValue, newValue) with the ignoreCase default. */
    public static String replace(String str, String oldValue, String newValue) {
        return StringsKt.replace(str, oldValue, newValue, false);
    }
}
