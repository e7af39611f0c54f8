package a1;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Alias of androidx.work.impl.utils.WorkForegroundRunnable (package-private in the library): b = its
 * future, e = the worker (a = getForegroundInfoAsync).
 */
public final class s_2 {
    public final b1.k_2 b;
    public final Worker e;

    public s_2(b1.k_2 future, ListenableWorker worker) {
        this.b = future;
        this.e = worker::getForegroundInfoAsync;
    }

    /** The worker, as far as this runnable uses it. */
    public interface Worker {
        /** getForegroundInfoAsync. */
        ListenableFuture a();
    }
}
