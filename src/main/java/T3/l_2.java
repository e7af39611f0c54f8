/*
 * Static entry points that pass String and CharSequence calls on to Kotlin's StringsKt functions.
 * The split forms and the char indexOf form take a mask but ignore it: they always pass ignoreCase
 * false, and the split forms also pass limit 0. t0 passes its own ignoreCase through.
 */
package T3;

import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

/** Alias of kotlin.text.StringsKt (string extension functions). */
public class l_2 {

    public static String A0(String str, CharSequence prefix) {
        return StringsKt.removePrefix(str, prefix);
    }

    /**
     * Fails when limit is negative; zero and positive limits pass.
     */
    public static void C0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split$default with the ignoreCase and limit defaults (mask 6). */
    public static List<String> E0(CharSequence text, char[] delimiters, int mask) {
        // Limit 0 means no cap on the number of parts, and empty parts are kept. For example,
        // "a,b,,c" split on ',' gives [a, b, "", c].
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split$default with the ignoreCase and limit defaults (mask 6). */
    public static List<String> F0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Returns the text after the first delimiter, or missingDelimiterValue when there is none. For
     * example, "k=v" on '=' gives "v".
     */
    public static String H0(String str, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(str, delimiter, missingDelimiterValue);
    }

    public static String I0(String str, String delimiter) {
        // Passing str itself as the missing value makes an absent delimiter return the whole
        // string.
        return StringsKt.substringAfter(str, delimiter, str);
    }

    public static String K0(String str, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(str, delimiter, missingDelimiterValue);
    }

    public static String L0(String str, String delimiter) {
        // For example, "a/b" on "/" gives "a", and "ab" gives "ab" unchanged.
        return StringsKt.substringBefore(str, delimiter, str);
    }

    /**
     * The count comes first. take returns the first n chars, or the whole string if it is shorter,
     * and throws on a negative n.
     */
    public static String M0(int n, String str) {
        return StringsKt.take(str, n);
    }

    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String O0(String str, char... chars) {
        // Strips only the given chars, from both ends.
        return StringsKt.trim(str, chars);
    }

    public static boolean m0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default(char) with the ignoreCase default. */
    public static int s0(CharSequence text, char c, int startIndex, int mask) {
        // Returns -1 when c does not occur at or after startIndex.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf$default(String); the mask only marks defaulted arguments. */
    public static int t0(CharSequence text, String str, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, str, startIndex, ignoreCase);
    }

    public static int u0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static int u0(CharSequence text, Collection<String> strings, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, strings, startIndex, ignoreCase);
    }

    public static boolean v0(CharSequence text) {
        // True for an empty string or one of only whitespace.
        return StringsKt.isBlank(text);
    }

    public static boolean z0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Returns false, rather than throwing, when an offset or the length runs outside either
        // sequence.
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
