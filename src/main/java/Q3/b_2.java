/*
 * Int iterator over a first/last/step progression that caches in d whether another value remains.
 */
package Q3;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

/** Alias of kotlin.ranges.IntProgressionIterator; d is its hasNext state. */
public final class b_2 extends IntIterator {

    private final IntProgressionIterator iterator;
    public boolean d;

    public b_2(int first, int last, int step) {
        this.iterator = new IntProgressionIterator(first, last, step);
        // Filled at construction so hasNext is correct before any nextInt; an empty progression
        // such as first 5, last 1, step 1 starts with false.
        this.d = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return d;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        // Refreshed after every step; for 1..3, it turns false right after 3 is returned.
        d = iterator.hasNext();
        return value;
    }
}
