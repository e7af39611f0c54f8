package p0;

import android.graphics.drawable.Drawable;

/**
 * Alias of PreferenceFragmentCompat.DividerDecoration: a = divider, b = divider height, d = the
 * fragment. Values written here reach the real decoration through the fragment's setDivider and
 * setDividerHeight when apply() runs (after onViewCreated); b below 0 means nothing was written.
 */
public final class p_2 {
    public Drawable a;
    public int b = -1;
    public final r_2 d;

    public p_2(r_2 fragment) {
        this.d = fragment;
    }

    void apply() {
        if (b >= 0) {
            d.setDivider(a);
            d.setDividerHeight(b);
        }
    }
}
