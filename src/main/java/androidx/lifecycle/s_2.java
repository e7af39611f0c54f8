/*
 * Holds the registry and coroutine context that a lifecycle-bound coroutine scope reports;
 * subclasses supply the event callback.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

/** Alias of androidx.lifecycle.LifecycleCoroutineScopeImpl (b = lifecycle); the real class is final. */
public abstract class s_2 extends LifecycleCoroutineScope implements LifecycleEventObserver {
    public final z_2 b;
    public final CoroutineContext c;

    public s_2(z_2 lifecycle, CoroutineContext coroutineContext) {
        this.b = lifecycle;
        this.c = coroutineContext;
    }

    /**
     * Returns the registry subclass held in b, whose field d mirrors its current state.
     */
    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return b;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return c;
    }
}
