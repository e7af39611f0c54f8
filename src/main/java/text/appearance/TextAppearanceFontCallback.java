/*
 * Receives the result of an asynchronous font load for a TextAppearance. On success it stores the
 * font with the appearance's style applied and forwards it as not a fallback. On failure it keeps
 * the existing font. Either way it marks the font resolved.
 */
package text.appearance;

import uikit.Telemetry;

import android.graphics.Typeface;

import app.runnables.FontRetrievalCallback;

public final class TextAppearanceFontCallback extends FontRetrievalCallback {
    public final TextAppearance textAppearance;
    public final Telemetry callback;

    public TextAppearanceFontCallback(final TextAppearance textAppearance, final Telemetry callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(final Typeface typeface) {
        textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        callback.onFontRetrieved(textAppearance.font, false);
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        // The font is marked resolved even on failure, so getFont keeps returning the earlier
        // fallback instead of retrying.
        textAppearance.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }
}
