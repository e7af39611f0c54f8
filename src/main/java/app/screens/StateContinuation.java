/*
 * Resume frame for HistoryFragment.fetchState: q records the value, sets the top bit of label,
 * calls fetchState with two nulls and itself, and wraps a non-suspended outcome in w3.k_2.
 */
package app.screens;

public final class StateContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final HistoryFragment outer;

    public StateContinuation(HistoryFragment historyFragment, C3.c_2 continuation) {
        super(continuation);
        this.outer = historyFragment;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.fetchState(null, null, this);
        if (outcome == B3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new w3.k_2(outcome);
    }
}
