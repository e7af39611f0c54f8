/*
 * Keeps a WorkManager task executor together with its main-thread executor, wrapped in
 * dispatch.DispatchContinuation; both are fixed at construction.
 */
package work;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Alias of androidx.work.impl.utils.taskexecutor.TaskExecutor: executor = its main-thread executor. */
public final class WorkProgressRepository {
    public final TaskExecutor real;
    public final Object executor;

    public WorkProgressRepository(TaskExecutor real) {
        this.real = real;
        this.executor = new dispatch.DispatchContinuation(real.getMainThreadExecutor());
    }
}
