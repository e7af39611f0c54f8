/*
 * Restyles each row the fragment's list reports through a. It sets the row's margin and background
 * via applyMargin and passes the row and its hasNoSubContent result to a.a_2.e. It then re-tints
 * title and summary text across the whole list with colors read from the current theme. d does
 * nothing beyond handing the child to L3.j.e.
 */
package app.reader.settings;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildAttachListener implements s0.e0_2 {
    public final ReaderSettingsFragment fragment;
    public final int margin;

    public ChildAttachListener(ReaderSettingsFragment readerSettingsFragment, int i) {
        this.fragment = readerSettingsFragment;
        this.margin = i;
    }

    @Override
    public final void a(View child) {
        L3.j.e("child", child);
        ReaderSettingsFragment.applyMargin(child, margin);
        a.a_2.e(child, ReaderSettingsFragment.hasNoSubContent(child));
        // With no list yet, the row keeps its new margin but no colors are resolved or applied.
        RecyclerView rv = this.fragment.b0;
        if (rv == null) {
            return;
        }

        TypedValue tv = new TypedValue();
        this.fragment.f0().getTheme().resolveAttribute(com.veltelix.osrswiki.R.attr.settingsTitleColor, tv, true);
        int colorText = tv.data;
        TypedValue tv2 = new TypedValue();
        this.fragment.f0().getTheme().resolveAttribute(com.veltelix.osrswiki.R.attr.settingsSummaryColor, tv2, true);
        int colorSummary = tv2.data;
        ReaderSettingsFragment.tintSummaryText(rv, colorText, colorSummary);
    }

    @Override
    public final void d(View child) {
        L3.j.e("child", child);
    }
}
