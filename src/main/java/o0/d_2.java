package o0;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Stand-in for paging's PagingDataPresenter private state: c = the current receiver, l = the
 * pages-updated flow (private there). Read only by dead library kinds (ValueProvider 12,
 * ReadingListLambda 2).
 */
public class d_2 {
    public Object c;
    public Emitter l;

    /** Alias of MutableSharedFlow: l = tryEmit. */
    public static final class Emitter {
        public final MutableSharedFlow flow;

        public Emitter(MutableSharedFlow flow) {
            this.flow = flow;
        }

        public boolean l(Object value) {
            return flow.tryEmit(value);
        }
    }
}
