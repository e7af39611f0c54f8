package T3;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Alias of kotlin.text.MatcherMatchResult (a kotlin.text.MatchResult); a is its matcher. */
public final class g_2 {

    public final Matcher a;
    public final MatchResult match;

    /** The match of a matcher whose matches() held, over the whole input (Regex.matchEntire). */
    public g_2(Matcher matcher, CharSequence input) {
        this(matcher, new Regex(matcher.pattern()).matchEntire(input));
    }

    g_2(Matcher matcher, MatchResult match) {
        this.a = matcher;
        this.match = match;
    }

    /** getGroupValues(). */
    public final f_2 a() {
        return new f_2(match.getGroupValues(), false);
    }
}
