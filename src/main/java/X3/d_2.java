/*
 * A CoroutineDispatcher that runs blocks on an Android Handler's thread. It hands both the
 * dispatch-needed check and the dispatch itself to a HandlerContext over the same handler, and
 * keeps the handler in d.
 */
package X3;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

/** Alias of kotlinx.coroutines.android.HandlerContext (d = handler): hands dispatching on to a real HandlerContext. */
public final class d_2 extends CoroutineDispatcher {
    public final Handler d;
    public final HandlerContext delegate;

    public d_2(Handler handler) {
        this.d = handler;
        // The null name affects only how the context prints.
        this.delegate = new HandlerContext(handler, null);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}
