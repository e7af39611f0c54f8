/*
 * Wraps any okio BufferedSource as this type, passing it through when it already is one.
 */
package C4;

/** Alias of okio.BufferedSource. */
public interface u_2 extends okio.BufferedSource {
    static u_2 of(okio.BufferedSource real) {
        return Forward.of(u_2.class, real);
    }
}
