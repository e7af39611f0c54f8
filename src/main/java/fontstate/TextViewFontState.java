package fontstate;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * Alias of material's CollapsingTextHelper (final, so held) as its collapsed-font callback sees
 * it: needsUpdate takes the loaded collapsed typeface, setLoading lays the text out again.
 */
public final class TextViewFontState {
    public final CollapsingTextHelper helper;

    public TextViewFontState(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    /**
     * CollapsingTextHelper.setCollapsedTypefaceInternal: takes the typeface as the collapsed one and
     * reports whether that changed it. The private setter is reached through the public
     * setCollapsedTypeface, which also lays the text out again when it changes.
     */
    public boolean needsUpdate(Typeface typeface) {
        Typeface before = helper.getCollapsedTypeface();
        helper.setCollapsedTypeface(typeface);
        return helper.getCollapsedTypeface() != before;
    }

    /** CollapsingTextHelper.recalculate(forceRecalculate). */
    public void setLoading(boolean forceRecalculate) {
        helper.recalculate(forceRecalculate);
    }
}
