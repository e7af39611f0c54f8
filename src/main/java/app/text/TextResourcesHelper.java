/*
 * Lets subclasses handle font loading under their own method names: the base callback's two
 * overrides forward each event, with its arguments unchanged, to the matching abstract method.
 */
package app.text;

import android.graphics.Typeface;

/**
 * Alias of material's resources.TextAppearanceFontCallback under another name (see uikit.Telemetry):
 * onFontApplied = onFontRetrieved, onFontRequestFailed = onFontRetrievalFailed.
 */
public abstract class TextResourcesHelper extends uikit.Telemetry {
    public abstract void onFontApplied(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRequestFailed(int reason);

    /**
     * Final, so subclasses must implement onFontApplied and onFontRequestFailed instead.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        onFontApplied(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onFontRequestFailed(reason);
    }
}
