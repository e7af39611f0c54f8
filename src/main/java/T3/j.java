package T3;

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
        return match == null ? null : new g_2(match);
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
