package a1;

import java.util.concurrent.Executor;

/**
 * Merged name: androidx.work.impl.utils.SerialExecutorImpl and androidx.room.TransactionExecutor. Runs
 * through a real androidx.room.TransactionExecutor over the given executor (a = scheduleNext).
 */
public final class o_2 implements Executor {
    public final androidx.room.TransactionExecutor real;

    public o_2(Executor executor) {
        this.real = new androidx.room.TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        real.execute(command);
    }

    /** scheduleNext. */
    public void a() {
        real.scheduleNext();
    }
}
