package app.chip;

import android.graphics.Typeface;

import app.font.FontCallback;
import app.font.FontRequestHolder;

import app.text.TextResourcesHelper;

import com.google.android.material.chip.Chip;

/**
 * Font callback shared by two target types, chosen by kind. The target must match the kind, or the
 * casts below throw ClassCastException.
 */
public final class ChipFontCallback extends TextResourcesHelper {
    // 0: target is a Chip, otherwise a FontRequestHolder
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset(int i) {
    }

    @Override
    public final void onFontApplied(Typeface typeface, boolean z) {
        // For a Chip, the text is set again and layout and drawing are requested, so the text is
        // measured with the new typeface (Chip.getText() reads the chip drawable's text). The z flag is ignored here.
        if (this.kind == 0) {
            Chip chip = (Chip) this.target;
            chip.setText(chip.getText());
            chip.requestLayout();
            chip.invalidate();
            return;
        }
        // For a holder, a call with z true flags nothing and notifies no one.
        if (z) {
            return;
        }
        FontRequestHolder fontRequestHolder = (FontRequestHolder) this.target;
        fontRequestHolder.needsRefresh = true;
        // callbackRef may already be cleared, so the listener is skipped when get() returns null.
        FontCallback fontCallback = (FontCallback) fontRequestHolder.callbackRef.get();
        if (fontCallback != null) {
            fontCallback.onFontChanged();
        }
    }

    @Override
    public final void onFontRequestFailed(int i) {
        // For a holder, a failed request is handled like a change. A Chip target gets nothing.
        if (this.kind != 0) {
            FontRequestHolder fontRequestHolder = (FontRequestHolder) this.target;
            fontRequestHolder.needsRefresh = true;
            FontCallback fontCallback = (FontCallback) fontRequestHolder.callbackRef.get();
            if (fontCallback != null) {
                fontCallback.onFontChanged();
            }
        }
    }
}
