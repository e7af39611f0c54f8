/*
 * Adapts accessibility actions to a one-argument form that takes only the view.
 */
package Q;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** Alias of androidx.core.view.accessibility.AccessibilityViewCommand (c = perform). */
public interface o_2 extends AccessibilityViewCommand {
    boolean c(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // CommandArguments are dropped; the boolean from c becomes the result of perform.
        return c(view);
    }
}
