/*
 * Wraps a WorkLauncherImpl and forwards starting and stopping work to it. The extra method i
 * accepts an R0.m_2 and stops the StartStopToken held in its real field.
 */
package e5;

import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.WorkLauncherImpl;

/** Alias of androidx.work.impl.WorkLauncherImpl (a final class): hands on to a real one (i = stopWork). */
public final class Q_2 implements WorkLauncher {
    public final WorkLauncherImpl real;

    public Q_2(R0.g_2 processor, Z0.n_2 taskExecutor) {
        // The launcher is built from processor as given and from the taskExecutor field of the
        // Z0.n_2 argument.
        this.real = new WorkLauncherImpl(processor, taskExecutor.taskExecutor);
    }

    /** stopWork. */
    public void i(R0.m_2 token, int reason) {
        // Passes the StartStopToken kept in token.real, so this ends the work the same way as
        // stopWork below.
        real.stopWork(token.real, reason);
    }

    @Override
    public void startWork(StartStopToken token, WorkerParameters.RuntimeExtras runtimeExtras) {
        real.startWork(token, runtimeExtras);
    }

    @Override
    public void stopWork(StartStopToken token, int reason) {
        real.stopWork(token, reason);
    }
}
