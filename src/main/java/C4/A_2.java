/*
 * Wraps any okio Source as this type, passing it through when it already is one.
 */
package C4;

/** Alias of okio.Source. */
public interface A_2 extends okio.Source {
    static A_2 of(okio.Source real) {
        return Forward.of(A_2.class, real);
    }
}
