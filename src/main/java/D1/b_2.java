/*
 * Two unrelated wrappers share one class, chosen by the constructor. The worker constructor sets
 * workBuilder, d and e, and the tint constructor sets tintArray and d. Each instance supports only
 * its own half: q() needs the worker form and y() needs the tint form.
 */
package D1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

/**
 * Merged name. WorkManager half: androidx.work.OneTimeWorkRequest.Builder (d = work spec as Z0.p_2,
 * e = tags, q() = build). Appcompat half: androidx.appcompat.widget.TintTypedArray (d = the wrapped TypedArray,
 * y = getColorStateList).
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

    public androidx.appcompat.widget.TintTypedArray tintArray;

    public b_2(androidx.appcompat.widget.TintTypedArray tintArray) {
        this.tintArray = tintArray;
        this.d = tintArray.getWrappedTypeArray();
    }

    /** TintTypedArray.getColorStateList. */
    public android.content.res.ColorStateList y(int index) {
        return tintArray.getColorStateList(index);
    }

    /** build. */
    public WorkRequest q() {
        Z0.p_2 workSpec = (Z0.p_2) d;
        // Constraints held in the spec view's j_2 are put on the builder before build, replacing
        // any set earlier; when j_2 is null the builder's constraints stay as they were.
        if (workSpec.j_2 != null) {
            workBuilder.setConstraints(workSpec.j_2.real);
        }
        return workBuilder.build();
    }
}
