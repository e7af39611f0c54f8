/*
 * Wraps a font callback for a single TextPaint. When a font arrives, it applies the font to the
 * paint through the TextAppearance and then forwards the result. Failures are forwarded unchanged.
 */
package text.appearance;

import uikit.Telemetry;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends Telemetry {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final Telemetry callback;

    public PaintFontCallback(final TextAppearance textAppearance, final Context context,
            final TextPaint paint, final Telemetry callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean isFallback) {
        // The paint is updated first, so the forwarded callback sees the paint already carrying
        // the new typeface.
        textAppearance.applyTypefaceToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, isFallback);
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        callback.onFontRetrievalFailed(reason);
    }
}
