/*
 * Applies a typeface to a TextView, mapping the history list's enums to the typeface package's
 * enums by constant name.
 */
package app.ui;

import android.widget.TextView;

import typeface.FontStyle;
import typeface.TypefaceHelper;

/** typeface.TypefaceHelper under the name the history list uses. */
public final class TextStyler extends TypefaceHelper {
    public static final TextStyler DEFAULT = new TextStyler();

    public static void apply(TextStyler styler, TextView view, FontFamily family, FontWeight weight) {
        // Enum valueOf throws IllegalArgumentException if a constant name has no match.
        TypefaceHelper.apply(styler, view, typeface.FontFamily.valueOf(family.name()), FontStyle.valueOf(weight.name()));
    }
}
