/*
 * Wraps a coroutine scope so it can be closed like a resource: the coroutine context comes
 * straight from the wrapped scope, and close cancels that scope.
 */
package l0;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Alias of androidx.lifecycle.CloseableCoroutineScope: the viewModelScope it wraps gives the context. */
public final class a_2 implements Closeable, CoroutineScope {
    public final CoroutineScope scope;

    public a_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void close() {
        // Null means the cancellation carries no specific cause; coroutines later started in this
        // context are cancelled at once, because its job is already cancelled.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
