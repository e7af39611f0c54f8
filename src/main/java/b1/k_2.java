package b1;

import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Alias of androidx.work.impl.utils.futures.SettableFuture (a final class): wraps a real one
 * (i = set, k = setFuture); b is the value last handed to set.
 */
public final class k_2 {
    public final SettableFuture real = SettableFuture.create();
    public Object b;

    /** set. */
    public boolean i(Object value) {
        b = value;
        return real.set(value instanceof Q0.p_2 ? ((Q0.p_2) value).real : value);
    }

    /** setFuture. */
    public boolean k(ListenableFuture future) {
        return real.setFuture(future);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return real.cancel(mayInterruptIfRunning);
    }
}
