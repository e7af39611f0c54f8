/*
 * Coroutine dispatcher whose isDispatchNeeded, dispatch and toString all pass straight to
 * Dispatchers.Default. Blocks dispatched through it therefore run wherever the default dispatcher
 * runs them, and the object prints under that dispatcher's name.
 */
package d4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Alias of kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default): hands dispatching on to it. */
public final class f_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate = Dispatchers.getDefault();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
