package strings;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt. */
public final class StringUtils {

    /** replace$default(oldChar, newChar) with the ignoreCase default. */
    public static String replaceChar(String str, char oldChar, char newChar) {
        return StringsKt.replace(str, oldChar, newChar, false);
    }
}
