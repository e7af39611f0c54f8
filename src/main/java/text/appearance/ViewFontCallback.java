package text.appearance;

import models.PageViewModel;

import fontstate.TextViewFontState;

import uikit.Telemetry;

import android.graphics.Typeface;

/**
 * A callback for when a font is retrieved from the async loader, used to apply the font to a
 * TextView.
 */
public final class ViewFontCallback extends Telemetry {

    public final Typeface typeface;
    public boolean cancelled;
    public final PageViewModel textViewRef;

    public ViewFontCallback(final PageViewModel textView, final Typeface typeface) {
        this.typeface = typeface;
        this.textViewRef = textView;
    }

    /**
     * Ignored once cancelled. Applies the typeface passed in, not the one given at construction,
     * and clears loading only when the state reports it needed an update.
     */
    @Override
    public final void onFontRetrieved(final Typeface typeface, final boolean isFallback) {
        if (cancelled) {
            return;
        }
        // Assumes the view model's state is a TextViewFontState; any other state type throws
        // ClassCastException.
        TextViewFontState state = (TextViewFontState) this.textViewRef.state;
        if (state.needsUpdate(typeface)) {
            state.setLoading(false);
        }
    }

    @Override
    public final void onFontRetrievalFailed(final int reason) {
        if (cancelled) {
            return;
        }
        // On failure the typeface given at construction is applied instead.
        TextViewFontState state = (TextViewFontState) this.textViewRef.state;
        if (state.needsUpdate(this.typeface)) {
            state.setLoading(false);
        }
    }
}
