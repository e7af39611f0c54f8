/*
 * Static calls passed on to Kotlin's JVM string functions. g0 always ignores case and i0 always
 * matches case; the others take ignoreCase from the caller.
 */
package T3;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt (the JVM string functions). */
public final class t_2 {

    public static boolean f0(String str, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(str, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean g0(String str, String other) {
        return StringsKt.equals(str, other, true);
    }

    /**
     * The offsets and length come before the two strings, unlike the library's own order.
     */
    public static boolean h0(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(str, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** replace$default(char, char) with the ignoreCase default. */
    public static String i0(String str, char oldChar, char newChar) {
        // Replaces every occurrence of oldChar, not just the first.
        return StringsKt.replace(str, oldChar, newChar, false);
    }

    public static boolean l0(String str, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(str, prefix, ignoreCase);
    }
}
