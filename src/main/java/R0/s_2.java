package R0;

/** Alias of androidx.work.impl.WorkerWrapper, as far as its cancel lambda reads it: q = the worker result future. */
public final class s_2 {
    public final b1.k_2 q;

    public s_2(b1.k_2 workerResultFuture) {
        this.q = workerResultFuture;
    }
}
