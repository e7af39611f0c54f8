/*
 * Presents a fixed coroutine context as a coroutine scope. The constructor's context is returned
 * unchanged by getCoroutineContext and printed by toString as
 * CoroutineScope(coroutineContext=...).
 */
package internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override // coroutinecore.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
