package typeface;

import android.graphics.Typeface;

/** The weights and styles the app's text uses. */
public enum FontStyle {
    BOLD(Typeface.BOLD);

    public final int typefaceStyle;

    FontStyle(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }
}
