/*
 * Lets implementers handle TextDrawableHelper's size-change callback through onFontChanged. The
 * default method forwards each call there.
 */
package app.font;

import com.google.android.material.internal.TextDrawableHelper;

/** Alias of material's TextDrawableHelper.TextDrawableDelegate: onFontChanged = onTextSizeChange. */
public interface FontCallback extends TextDrawableHelper.TextDrawableDelegate {
    void onFontChanged();

    @Override
    default void onTextSizeChange() {
        onFontChanged();
    }
}
