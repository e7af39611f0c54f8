/*
 * Int range type whose constructor passes start, end and step unchanged to a_2.
 */
package Q3;

/** Alias of kotlin.ranges.IntRange. */
public final class c_2 extends a_2 {

    public c_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
