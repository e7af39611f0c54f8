/*
 * Resolves a color theme attribute from the context's theme to a packed color int, returning
 * defaultValue when the theme doesn't define it.
 */
package telemetry;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Alias of material's color.MaterialColors: resolveInt = getColor(context, colorAttr, defaultValue). */
public final class Telemetry {
    private Telemetry() {
    }

    public static int resolveInt(Context context, int colorAttr, int defaultValue) {
        return MaterialColors.getColor(context, colorAttr, defaultValue);
    }
}
