/*
 * Attaches a window-insets listener to a view by handing both straight to ViewCompat.
 */
package app.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Alias of ViewCompat.setOnApplyWindowInsetsListener. */
public final class InsetsBinder {
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
