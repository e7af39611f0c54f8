/*
 * Work continuation built from wrapper types, which turns the manager and policy into library
 * values before WorkContinuationImpl receives them.
 */
package R0;

import androidx.work.impl.WorkContinuationImpl;
import java.util.List;

/** Alias of androidx.work.impl.WorkContinuationImpl (e0 = enqueue). */
public class n_2 extends WorkContinuationImpl {
    public n_2(r_2 workManager, String name, Q0.i existingWorkPolicy, List work) {
        // Maps the policy by constant name, e.g. KEEP to ExistingWorkPolicy.KEEP.
        super(workManager.real, name, existingWorkPolicy.real(), work);
    }

    /** enqueue. */
    public void e0() {
        enqueue();
    }
}
