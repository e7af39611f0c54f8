package text;

/** Alias of kotlin.text.Regex. */
public class TextPattern extends T3.j {

    public TextPattern(String pattern) {
        super(pattern);
    }
}
