/*
 * A progression type with an explicit step and a shared empty instance.
 */
package ranges;

/** Alias of kotlin.ranges.IntRange. */
public final class IntRange extends IntProgression {

    /**
     * First 1 past last 0 with step 1 yields no values.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
