package Q3;

import kotlin.ranges.IntProgression;

/** Alias of kotlin.ranges.IntProgression; b, c, d are its first, last and step. */
public class a_2 extends IntProgression {

    public final int b;
    public final int c;
    public final int d;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.b = getFirst();
        this.c = getLast();
        this.d = getStep();
    }

    /** The progression's IntProgressionIterator. */
    @Override
    public b_2 iterator() {
        return new b_2(b, c, d);
    }
}
