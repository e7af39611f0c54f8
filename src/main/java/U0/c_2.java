/*
 * A WorkManager SystemJobScheduler that also implements R0.i. It is built from a Q0.b_2, whose
 * real field supplies the configuration.
 */
package U0;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

/** Alias of androidx.work.impl.background.systemjob.SystemJobScheduler. */
public class c_2 extends SystemJobScheduler implements R0.i {
    public c_2(Context context, WorkDatabase workDatabase, Q0.b_2 configuration) {
        super(context, workDatabase, configuration.real);
    }
}
