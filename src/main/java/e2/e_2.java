package e2;

import java.util.regex.Pattern;

/** Alias of kotlin.text.Regex.Companion (its private ensureUnicodeCase, which Java cannot reach). */
public final class e_2 {

    /** ensureUnicodeCase(flags): a case-insensitive flag set also gets UNICODE_CASE. */
    public static int d(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
