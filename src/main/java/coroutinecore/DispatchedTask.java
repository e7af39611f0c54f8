/*
 * Lets subclasses implement a dispatched task through public methods. The library's internal
 * takeState and getDelegate overrides are final and forward to the abstract takeState and
 * getContinuation. handleFatalException reports one exception with no second exception attached.
 */
package coroutinecore;

import kotlin.coroutines.Continuation;

/** Alias of kotlinx.coroutines.DispatchedTask: takeState and getContinuation stand for its internal members. */
public abstract class DispatchedTask extends kotlinx.coroutines.DispatchedTask {
    public DispatchedTask(int resumeMode) {
        super(resumeMode);
    }

    public abstract Object takeState();

    public abstract Continuation getContinuation();

    @Override
    public final Object takeState$kotlinx_coroutines_core() {
        return takeState();
    }

    @Override
    public final Continuation getDelegate$kotlinx_coroutines_core() {
        return getContinuation();
    }

    public final void handleFatalException(Throwable exception) {
        handleFatalException$kotlinx_coroutines_core(exception, null);
    }
}
