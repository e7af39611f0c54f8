package models;

import fontstate.TextViewFontState;

/**
 * Alias of the font-apply lambda that material's CollapsingTextHelper hands to its
 * CancelableFontCallback (CancelableFontCallback.ApplyFont): state is the helper it belongs to.
 */
public final class PageViewModel {
    public final TextViewFontState state;

    public PageViewModel(TextViewFontState state) {
        this.state = state;
    }
}
