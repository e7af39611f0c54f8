package R0;

import android.content.Context;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;

/**
 * Alias of androidx.work.impl.Processor. j (outer listeners) and k (lock) are private in the library;
 * here they are this alias's own list and lock.
 */
public class g_2 extends Processor {
    public final ArrayList j = new ArrayList();
    public final Object k = new Object();

    public g_2(Context context, Q0.b_2 configuration, Z0.n_2 taskExecutor, WorkDatabase workDatabase) {
        super(context, configuration.real, taskExecutor.taskExecutor, workDatabase);
    }
}
