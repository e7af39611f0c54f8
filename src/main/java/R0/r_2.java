/*
 * Holds a WorkManagerImpl that is either passed in, built from wrapper-typed parts, or fetched as
 * the process-wide instance.
 */
package R0;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import java.util.List;

/** Alias of androidx.work.impl.WorkManagerImpl: holds the real instance (K = getInstance). */
public final class r_2 {
    public final WorkManagerImpl real;

    public r_2(WorkManagerImpl real) {
        this.real = real;
    }

    public r_2(Context context, Q0.b_2 configuration, Z0.n_2 taskExecutor, WorkDatabase workDatabase, List schedulers,
               g_2 processor, Z0.n_2 trackers) {
        // Each wrapper is unwrapped to its library object. The processor is passed as is because
        // g_2 extends Processor. The taskExecutor and trackers are both Z0.n_2 but are read
        // through different fields.
        this(new WorkManagerImpl(context, configuration.real, taskExecutor.taskExecutor, workDatabase, schedulers, processor,
                trackers.trackers));
    }

    /** getInstance. */
    public static r_2 K(Context context) {
        // Every call makes a new wrapper around the instance from getInstance, so compare the real
        // fields rather than the wrappers.
        return new r_2(WorkManagerImpl.getInstance(context));
    }
}
