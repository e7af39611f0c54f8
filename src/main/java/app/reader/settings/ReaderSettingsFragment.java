/*
 * Base preference screen that restyles its list rows. Z gives the list density-scaled padding, a
 * transparent background and no scrollbar or overscroll. It then adds ChildAttachListener and
 * MarginLayoutListener so rows are restyled as they attach and on every layout. Each row's margin
 * and background follow hasNoSubContent, and tintSummaryText colors titles and summaries from
 * theme attributes. m0 supplies a SettingsAdapter that runs a MultiCaseFunction after each bind.
 */
package app.reader.settings;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;


import app.time.MultiCaseFunction;

public abstract class ReaderSettingsFragment extends p0.r_2 {
    /**
     * Title-only rows get the margin above them and no background; other rows get the margin below
     * them and a background resource. For example, margin 21 gives top 21 and bottom 0 in the
     * first case, or top 0 and bottom 21 in the second. Rows whose layout params carry no margins
     * are left untouched.
     */
    public static void applyMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params2;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            params2 = (ViewGroup.MarginLayoutParams) params;
        } else {
            params2 = null;
        }
        if (params2 == null) {
            return;
        }
        int oldTop = params2.topMargin;
        int oldBottom = params2.bottomMargin;

        if (hasNoSubContent(view)) {
            view.setBackground(null);

            params2.topMargin = margin;
            params2.bottomMargin = 0;
        } else {
            view.setBackgroundResource(2131231053);
            params2.topMargin = 0;
            params2.bottomMargin = margin;
        }
        // The params are set again so the changed margins take effect in the next layout (only when they changed:
        // MarginLayoutListener runs this on each layout of the list, and setting them always asks for another layout).
        if (params2.topMargin != oldTop || params2.bottomMargin != oldBottom) {
            view.setLayoutParams(params2);
        }
    }

    /**
     * True when a row shows nothing besides its title. Visibility 8 is View.GONE, so an INVISIBLE
     * view still counts as content. For example, a row whose widget frame holds a switch gives
     * false, while one with only a title and an empty, gone or absent frame gives true.
     */
    public static boolean hasNoSubContent(View view) {
        View widget = view.findViewById(android.R.id.widget_frame);
        View icon = view.findViewById(android.R.id.icon);
        View summary = view.findViewById(android.R.id.summary);

        // A visible widget frame only counts as empty when it is a group without children
        boolean isWidgetEmpty;
        // A visible frame that is a single view rather than a group counts as content.
        if (widget != null && widget.getVisibility() != 8) {
            isWidgetEmpty = widget instanceof ViewGroup group && group.getChildCount() == 0;
        } else {
            isWidgetEmpty = true;
        }

        boolean isIconEmpty = icon == null || (icon.getVisibility() == 8);
        boolean isSummaryEmpty = summary == null || (summary.getVisibility() == 8);

        return isWidgetEmpty && isIconEmpty && isSummaryEmpty;
    }

    /**
     * Recolors TextViews anywhere under view, descending into every ViewGroup. Summaries always
     * get colorSummary. A title gets colorNormal only when its parent holds a view with the
     * summary id, visible or not, and colorSummary otherwise. TextViews with other ids keep their
     * color.
     */
    public static void tintSummaryText(View view, int colorNormal, int colorSummary) {
        if (view instanceof TextView textView) {
            int id = textView.getId();
            if (id != android.R.id.summary) {
                if (id == android.R.id.title) {
                    ViewParent parent = textView.getParent();
                    View parentView = null;
                    if (parent instanceof View parentView1) {
                        parentView = parentView1;
                    }
                    boolean hasIcon = (parentView != null ? parentView.findViewById(android.R.id.summary) : null) != null;
                    textView.setTextColor(hasIcon ? colorNormal : colorSummary);
                }
            } else {
                textView.setTextColor(colorSummary);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                L3.j.d("getChildAt(...)", child);
                tintSummaryText(child, colorNormal, colorSummary);
            }
        }
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        L3.j.e("view", view);
        super.Z(view, savedInstanceState);

        // Each block below acts only when the list has item decorations: it invalidates them and
        // requests a layout, and assertNotInLayoutOrScroll throws if that happens mid-layout or
        // mid-scroll.
        p0.p_2 preferenceGroupAdapter = this.Z;
        preferenceGroupAdapter.b = 0;
        preferenceGroupAdapter.a = null;
        RecyclerView recyclerView = preferenceGroupAdapter.d.b0;
        if (recyclerView.getItemDecorationCount() != 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
            }
            recyclerView.invalidateItemDecorations();
            recyclerView.requestLayout();
        }

        preferenceGroupAdapter.b = 0;
        RecyclerView recyclerView2 = preferenceGroupAdapter.d.b0;
        if (recyclerView2.getItemDecorationCount() != 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
            }
            recyclerView2.invalidateItemDecorations();
            recyclerView2.requestLayout();
        }

        // 16 dp sideways and 8 dp vertically, truncated to whole pixels: at density 2.625 that is
        // 42 and 21. The vertical value doubles as the row margin passed to both listeners.
        int horizontalPadding = (int) (16 * x().getDisplayMetrics().density);
        int verticalPadding = (int) (8 * x().getDisplayMetrics().density);

        RecyclerView recyclerView3 = this.b0;

        recyclerView3.setVerticalScrollBarEnabled(false);
        // Mode 2 is OVER_SCROLL_NEVER; with clipToPadding off, rows scroll into the padding
        // instead of being cut at its edge.
        recyclerView3.setOverScrollMode(2);
        recyclerView3.setClipToPadding(false);
        recyclerView3.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        recyclerView3.setBackgroundColor(f0().getColor(android.R.color.transparent));

        RecyclerView.ItemAnimator itemAnimator = recyclerView3.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes rebound rows update at once instead of animating.
            itemAnimator.setChangeDuration(0);
        }

        recyclerView3.addOnChildAttachStateChangeListener(new ChildAttachListener(this, verticalPadding));
        recyclerView3.addOnLayoutChangeListener(new MarginLayoutListener(this, recyclerView3, verticalPadding));

        view.setBackgroundColor(f0().getColor(android.R.color.transparent));
        // Styles rows already in the list, since the listeners only react to later attaches and
        // layouts.
        this.refreshItemStyles();
    }

    @Override
    public final s0.T_2 m0(PreferenceScreen screen) {
        L3.j.e("preferenceScreen", screen);
        p0.u_2 next = new p0.u_2(screen);
        SettingsAdapter callback = new SettingsAdapter(next, new MultiCaseFunction(22, this));
        return callback;
    }

    /**
     * Re-runs a.a_2.e on every attached row with its hasNoSubContent result, then re-tints the
     * whole list with theme colors resolved afresh on each call; with no list yet it does nothing.
     */
    public final void refreshItemStyles() {
        ViewGroup rv = this.b0;
        if (rv != null) {
            int childCount = rv.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = rv.getChildAt(i);

                L3.j.b(child);

                a.a_2.e(child, hasNoSubContent(child));
            }
            RecyclerView recyclerView = this.b0;
            if (recyclerView != null) {
                TypedValue tv = new TypedValue();
                this.f0().getTheme().resolveAttribute(com.veltelix.osrswiki.R.attr.settingsTitleColor, tv, true);
                int colorText = tv.data;

                TypedValue tv2 = new TypedValue();
                this.f0().getTheme().resolveAttribute(com.veltelix.osrswiki.R.attr.settingsSummaryColor, tv2, true);
                int colorSummary = tv2.data;

                ReaderSettingsFragment.tintSummaryText(recyclerView, colorText, colorSummary);
            }
        }
    }
}
