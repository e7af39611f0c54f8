/*
 * Kotlin's trim for Java, dropping leading and trailing whitespace.
 */
package text;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt. */
public final class StringTools {

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
