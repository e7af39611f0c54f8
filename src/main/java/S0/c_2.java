/*
 * GreedyScheduler set up from wrapper-typed settings; the trackers and the task executor both
 * arrive as Z0.n_2 and are read through separate fields.
 */
package S0;

import android.content.Context;
import androidx.work.impl.background.greedy.GreedyScheduler;

/** Alias of androidx.work.impl.background.greedy.GreedyScheduler. */
public class c_2 extends GreedyScheduler implements R0.i {
    public c_2(Context context, Q0.b_2 configuration, Z0.n_2 trackers, R0.g_2 processor, e5.Q_2 workLauncher, Z0.n_2 taskExecutor) {
        // The processor and workLauncher go in unchanged.
        super(context, configuration.real, trackers.trackers, processor, workLauncher, taskExecutor.taskExecutor);
    }
}
