package n;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Alias of androidx.appcompat.widget.ThemeUtils: its state sets (package-private there, so the same constant
 * values here) and its colour look-ups (b = getDisabledThemeAttrColor, c = getThemeAttrColor,
 * d = getThemeAttrColorStateList).
 */
public final class Z0_2 {
    /** DISABLED_STATE_SET. */
    public static final int[] b = {-android.R.attr.state_enabled};
    /** FOCUSED_STATE_SET. */
    public static final int[] c = {android.R.attr.state_focused};
    /** PRESSED_STATE_SET. */
    public static final int[] d = {android.R.attr.state_pressed};
    /** CHECKED_STATE_SET. */
    public static final int[] e = {android.R.attr.state_checked};
    /** EMPTY_STATE_SET. */
    public static final int[] f = new int[0];

    private Z0_2() {
    }

    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
