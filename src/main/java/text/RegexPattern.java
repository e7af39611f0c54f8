/*
 * Builds a pattern from its source text and one option flag.
 */
package text;

/** Alias of kotlin.text.Regex. */
public class RegexPattern extends T3.j {

    public RegexPattern(String pattern, RegexFlag option) {
        super(pattern, option);
    }
}
