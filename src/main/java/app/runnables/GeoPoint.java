package app.runnables;

import android.graphics.Typeface;

/**
 * The same ResourcesCompat.FontCallback under the name its posted calls use: setTypeface is
 * onFontRetrieved, setValue is onFontRetrievalFailed.
 */
public abstract class GeoPoint extends FontRetrievalCallback {
    public final void setTypeface(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    public final void setValue(int reason) {
        onFontRetrievalFailed(reason);
    }
}
