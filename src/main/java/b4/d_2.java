package b4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Alias of kotlinx.coroutines.internal.ContextScope: hands its context on from the real scope (o = getCoroutineContext). */
public final class d_2 implements CoroutineScope {
    public final CoroutineScope scope;

    public d_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public A3.i o() {
        return A3.i.of(getCoroutineContext());
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
