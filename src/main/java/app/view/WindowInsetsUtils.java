package app.view;

import androidx.core.graphics.Insets;

/** Insets helper: combine is androidx.core.graphics.Insets.max. */
public class WindowInsetsUtils {
    public static Insets combine(Insets a, Insets b) {
        return Insets.max(a, b);
    }
}
