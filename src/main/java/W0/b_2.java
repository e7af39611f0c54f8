/*
 * A ConstraintListener whose a method hands each new value to onConstraintChanged.
 */
package W0;

import androidx.work.impl.constraints.ConstraintListener;

/** Alias of androidx.work.impl.constraints.ConstraintListener (a = onConstraintChanged). */
public interface b_2 extends ConstraintListener {
    default void a(Object newValue) {
        onConstraintChanged(newValue);
    }
}
