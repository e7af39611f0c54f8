/*
 * Static color helpers over ColorUtils that replace a packed ARGB color's alpha or blend a
 * foreground over a background.
 */
package H;

import androidx.core.graphics.ColorUtils;

/** Alias of androidx.core.graphics.ColorUtils (e = setAlphaComponent, c = compositeColors). */
public final class a_2 {
    private a_2() {
    }

    /**
     * For example, e(0xFF112233, 0x80) yields 0x80112233; ColorUtils throws when alpha is outside
     * 0 to 255.
     */
    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int c(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
