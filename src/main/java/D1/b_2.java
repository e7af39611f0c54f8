package D1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

/**
 * Merged name. WorkManager half: androidx.work.OneTimeWorkRequest.Builder (d = work spec as Z0.p_2,
 * e = tags, q() = build).
 */
public final class b_2 {
    public OneTimeWorkRequest.Builder workBuilder;
    public Object d;
    public Object e;

    public b_2(Class<? extends ListenableWorker> workerClass) {
        this.workBuilder = new OneTimeWorkRequest.Builder(workerClass);
        this.d = new Z0.p_2(workBuilder.getWorkSpec$work_runtime_release());
        this.e = workBuilder.getTags$work_runtime_release();
    }

    /** build. */
    public WorkRequest q() {
        Z0.p_2 workSpec = (Z0.p_2) d;
        if (workSpec.j_2 != null) {
            workBuilder.setConstraints(workSpec.j_2.real);
        }
        return workBuilder.build();
    }
}
