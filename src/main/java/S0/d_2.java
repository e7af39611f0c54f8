package S0;

import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.TimeLimiter;

/** Alias of androidx.work.impl.background.greedy.TimeLimiter (a final class): d = its work launcher. */
public final class d_2 {
    public final TimeLimiter real;
    public final Object d;

    public d_2(RunnableScheduler runnableScheduler, e5.Q_2 launcher) {
        this.real = new TimeLimiter(runnableScheduler, launcher);
        this.d = launcher;
    }
}
