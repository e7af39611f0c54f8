package Z0;

import android.content.Context;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executor;

/**
 * Merged name. WorkManager half: androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
 * (a = serial task executor as a1.o_2) and androidx.work.impl.constraints.trackers.Trackers(context, taskExecutor).
 */
public final class n_2 {
    public WorkManagerTaskExecutor taskExecutor;
    public Object a;
    public Trackers trackers;

    public n_2(Executor backgroundExecutor) {
        this.taskExecutor = new WorkManagerTaskExecutor(backgroundExecutor);
        this.a = new a1.o_2(taskExecutor.getSerialTaskExecutor());
    }

    /** Donate half: the view binding of fragment_donate (a flavor panel, b sponsors button, c status, d wiki button). */
    public Object b;
    public Object c;
    public Object d;

    public n_2(android.widget.ScrollView root, android.widget.LinearLayout flavorContent, Object directDonateButton,
            Object wikiAppDonateButton, Object fdroidDonateButton, Object playStoreDonateButton, Object websiteDonateButton,
            Object directDonateStatus, Object websiteDonateButton2) {
        this.a = flavorContent;
        this.b = directDonateButton;
        this.c = directDonateStatus;
        this.d = wikiAppDonateButton;
    }

    public n_2(Context context, n_2 taskExecutor) {
        this.trackers = new Trackers(context, taskExecutor.taskExecutor);
    }
}
