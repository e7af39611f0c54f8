/*
 * Holds the UTF-8 Charset for encoding and decoding text.
 */
package T3;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Alias of kotlin.text.Charsets. */
public class a_2 {

    public static final Charset a = Charsets.UTF_8;
}
