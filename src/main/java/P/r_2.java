/*
 * Lets insets listeners work on x0_2 instead of WindowInsetsCompat, converting at the library
 * boundary in both directions.
 */
package P;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Alias of androidx.core.view.OnApplyWindowInsetsListener (f = onApplyWindowInsets). */
public interface r_2 extends OnApplyWindowInsetsListener {
    x0_2 f(View view, x0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Incoming insets are wrapped, and the insets field of the returned wrapper is what goes
        // back to the view.
        return f(view, new x0_2(insets)).insets;
    }
}
