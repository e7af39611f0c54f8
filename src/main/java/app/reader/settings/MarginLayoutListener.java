/*
 * Re-applies row styling whenever the watched list lays out. It first asks the fragment to refresh
 * item styles and colors, then sets the margin on every child currently in the list.
 */
package app.reader.settings;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MarginLayoutListener implements android.view.View.OnLayoutChangeListener {
    public final int margin;
    public final ReaderSettingsFragment fragment;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MarginLayoutListener(ReaderSettingsFragment readerSettingsFragment, androidx.recyclerview.widget.RecyclerView recyclerView, int i) {
        this.fragment = readerSettingsFragment;
        this.recyclerView = recyclerView;
        this.margin = i;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.fragment.refreshItemStyles();
        ViewGroup group = this.recyclerView;
        int margin = this.margin;
        // Only rows attached right now are counted; rows attached later get their margin from
        // ChildAttachListener instead.
        int childCount = group.getChildCount();
        for (int i8 = 0; i8 < childCount; i8++) {
            View child = group.getChildAt(i8);
            L3.j.d("getChildAt(...)", child);
            ReaderSettingsFragment.applyMargin(child, margin);
        }
    }
}
