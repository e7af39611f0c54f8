/*
 * Static Java entry points to Kotlin's CharSequence extensions for blankness, trimming, the last
 * character and substring search.
 */
package strings;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt. */
public final class StringExt {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static char lastChar(CharSequence text) {
        // Kotlin's last throws NoSuchElementException on empty text.
        return StringsKt.last(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
