/*
 * Tells whether text is empty or only whitespace, through Kotlin's isBlank.
 */
package app.text;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt. */
public final class StringExt {

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
