/*
 * An Executor that passes each command straight to the executor it was built with, adding no
 * queueing or thread choice.
 */
package dispatch;

import java.util.concurrent.Executor;

/** Alias of the main-thread Executor of androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor. */
public final class DispatchContinuation implements Executor {
    private final Executor real;

    public DispatchContinuation(Executor real) {
        this.real = real;
    }

    @Override
    public void execute(Runnable command) {
        real.execute(command);
    }
}
