package app.font;

import java.lang.ref.WeakReference;

/** Stand-in for material's TextDrawableHelper state (private there): needsRefresh = textWidthDirty, callbackRef = delegate. */
public class FontRequestHolder {
    public boolean needsRefresh;
    public WeakReference callbackRef;
}
