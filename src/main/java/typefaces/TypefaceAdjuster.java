/*
 * Applies a configuration's font-weight adjustment to a typeface. Material's helper returns an
 * adjusted copy when the configuration carries an adjustment, and null otherwise.
 */
package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;

import com.google.android.material.resources.TypefaceUtils;

/** Alias of material's resources.TypefaceUtils (its constructor is private): resolveTypeface = maybeCopyWithFontWeightAdjustment. */
public final class TypefaceAdjuster {
    private TypefaceAdjuster() {
    }

    public static Typeface resolveTypeface(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }
}
