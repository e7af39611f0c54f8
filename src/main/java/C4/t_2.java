/*
 * Wraps any okio BufferedSink as this type, passing it through when it already is one.
 */
package C4;

/** Alias of okio.BufferedSink. */
public interface t_2 extends okio.BufferedSink {
    static t_2 of(okio.BufferedSink real) {
        return Forward.of(t_2.class, real);
    }
}
