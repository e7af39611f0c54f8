/*
 * Adds c, which takes the Z0.j wrapper and reports its real id to onExecuted.
 */
package R0;

import androidx.work.impl.ExecutionListener;

/** Alias of androidx.work.impl.ExecutionListener (c = onExecuted). */
public interface c_2 extends ExecutionListener {
    default void c(Z0.j id, boolean needsReschedule) {
        onExecuted(id.real, needsReschedule);
    }
}
