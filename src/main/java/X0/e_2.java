package X0;

import android.content.Context;
import java.util.LinkedHashSet;

/** Alias of constraints.ConstraintTracker (the WorkManager ConstraintTracker copy): c = lock, d = listeners, d() = stopTracking. */
public abstract class e_2 extends constraints.ConstraintTracker {
    public final Object c = lock;
    public final LinkedHashSet d = listeners;

    public e_2(Context context, work.WorkProgressRepository taskExecutor) {
        super(context, taskExecutor);
    }

    /** stopTracking. */
    public final void d() {
        stopTracking();
    }
}
