/*
 * Wraps a Kotlin Regex built from a pattern string, optionally with the one RegexOption that a k_2
 * carries. b finds the first match from index 0 and pairs it with a java.util.regex Matcher placed
 * on that same match. d needs the whole input to match. f and replaceAll both replace every match.
 */
package T3;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Alias of kotlin.text.Regex. */
public class j {

    public final Regex regex;

    public j(String pattern) {
        this.regex = new Regex(pattern);
    }

    public j(String pattern, k_2 option) {
        this.regex = new Regex(pattern, option.option);
    }

    /** find(input). */
    public final g_2 b(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        // No match gives null rather than an empty g_2, so callers must check for it.
        if (match == null) {
            return null;
        }
        // The matcher stands at the same match, as MatcherMatchResult's own matcher does.
        Matcher matcher = regex.toPattern().matcher(input);
        // find(start) resets the matcher and searches from the match's first index, so with the
        // same pattern it stops on the match that starts there. For example, a match over 4..6
        // makes find(4) stop at 4.
        matcher.find(match.getRange().getFirst());
        return new g_2(matcher, match);
    }

    /** matches(input). */
    public final boolean d(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, replacement). */
    public final String f(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
