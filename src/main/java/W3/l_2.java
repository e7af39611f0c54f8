/*
 * A CancellableContinuationImpl with short names for four of its calls. Its constructor takes
 * resumeMode first and passes both arguments to the superclass in the superclass's own order.
 */
package W3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/** Alias of kotlinx.coroutines.CancellableContinuationImpl (v = initCancellability, q = cancel, u = getResult, F = resumeUndispatched with Unit). */
public class l_2 extends CancellableContinuationImpl {
    public l_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void v() {
        initCancellability();
    }

    public final boolean q(Throwable cause) {
        return cancel(cause);
    }

    public final Object u() {
        return getResult();
    }

    /**
     * Resumes with Unit on the current thread, without a new dispatch, when dispatcher is the
     * continuation's own dispatcher.
     */
    public final void F(CoroutineDispatcher dispatcher) {
        resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }
}
