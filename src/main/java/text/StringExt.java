/*
 * Kotlin's isBlank for Java: true for empty or all-whitespace text.
 */
package text;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt. */
public final class StringExt {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
