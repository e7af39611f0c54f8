/*
 * Exposes appcompat's default tint mode and its colour-filter lookup as static members; the
 * private constructor blocks instances.
 */
package n;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** Alias of androidx.appcompat.widget.AppCompatDrawableManager (b = DEFAULT_MODE, c = getPorterDuffColorFilter). */
public final class u_2 {
    /** DEFAULT_MODE (package-private there). */
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private u_2() {
    }

    /**
     * Forwards to AppCompatDrawableManager, which reuses a cached filter for a colour and mode it
     * has seen before.
     */
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }
}
