package paging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The onStart / onCompletion steps of CachedPagingData.cachedIn; they only report to an
 * ActiveFlowTracker, and cachedIn(scope) passes none, so each returns Unit.
 */
public final class PagingStep implements Function3<Object, Object, Continuation, Object> {
    public final int kind;

    public PagingStep(int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object cause, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
