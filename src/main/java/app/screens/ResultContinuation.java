/*
 * Resume frame for HistoryFragment.fetchResult: q stores the incoming value, sets the top bit of
 * label and calls fetchResult again with itself. It passes COROUTINE_SUSPENDED back unchanged and
 * wraps any other outcome in w3.k_2.
 */
package app.screens;

public final class ResultContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final HistoryFragment outer;

    public ResultContinuation(HistoryFragment historyFragment, C3.c_2 continuation) {
        super(continuation);
        this.outer = historyFragment;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.outer.fetchResult(null, null, this);
        if (outcome == B3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new w3.k_2(outcome);
    }
}
