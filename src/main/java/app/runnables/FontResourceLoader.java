package app.runnables;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat's font loading (loadFont without its Handler): cachedOnly reads the font cache
 * only (getCachedFont); otherwise getFont loads it, reporting to callback when one is given.
 */
public final class FontResourceLoader {
    private FontResourceLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontRetrievalCallback callback,
                                    boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
