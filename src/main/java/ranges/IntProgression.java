package ranges;

/** Alias of kotlin.ranges.IntProgression; first, last and step are its getters' values. */
public class IntProgression extends Q3.a_2 {

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
