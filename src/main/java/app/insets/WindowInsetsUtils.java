package app.insets;

import androidx.core.graphics.Insets;

/** The same insets helper under its other name: mergeInsets is app.view.WindowInsetsUtils.combine. */
public final class WindowInsetsUtils extends app.view.WindowInsetsUtils {
    public static Insets mergeInsets(Insets a, Insets b) {
        return combine(a, b);
    }
}
