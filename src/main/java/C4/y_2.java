/*
 * Wraps any okio Sink as this type, passing it through when it already is one.
 */
package C4;

/** Alias of okio.Sink. */
public interface y_2 extends okio.Sink {
    static y_2 of(okio.Sink real) {
        return Forward.of(y_2.class, real);
    }
}
