/*
 * Names UTF-8, taken from Kotlin's Charsets, as the text charset.
 */
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Alias of kotlin.text.Charsets. */
public final class TextCharsets {

    public static final Charset DEFAULT = Charsets.UTF_8;
}
