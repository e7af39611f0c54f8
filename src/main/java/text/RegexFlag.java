/*
 * Wraps a Kotlin RegexOption by handing it to the superclass; IGNORE_CASE is one shared instance.
 */
package text;

import kotlin.text.RegexOption;

/** Alias of kotlin.text.RegexOption. */
public final class RegexFlag extends T3.k_2 {

    public static final RegexFlag IGNORE_CASE = new RegexFlag(RegexOption.IGNORE_CASE);

    public RegexFlag(RegexOption option) {
        super(option);
    }
}
