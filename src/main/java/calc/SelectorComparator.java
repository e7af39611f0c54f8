/*
 * Orders two objects by a list of selectors in turn: the first selector whose values differ
 * decides, and the objects compare equal only when every selector's values are equal.
 */
package calc;

import java.util.Comparator;

/** kotlin.comparisons compareBy(vararg selectors): compares by each selector's value in turn, nulls first. */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;
    public final K3.l_2[] selectors;

    public SelectorComparator(int kind, K3.l_2[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (K3.l_2 selector : selectors) {
            // compareValues puts null before any non-null value and treats two nulls as equal; a
            // non-null value that is not Comparable fails the cast with ClassCastException.
            int diff = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.j(a), (Comparable) selector.j(b));
            if (diff != 0) {
                return diff;
            }
        }
        // With no selectors, or when every selector's values match, the result is 0.
        return 0;
    }
}
