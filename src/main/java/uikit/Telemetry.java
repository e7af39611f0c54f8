package uikit;

import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** Alias of material's resources.TextAppearanceFontCallback, with MaterialColors.getColor merged in by R8. */
public abstract class Telemetry extends TextAppearanceFontCallback {
    /** MaterialColors.getColor(view, colorAttr). */
    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }
}
