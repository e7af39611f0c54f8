/*
 * Paints swipe-to-delete feedback for two lists and passes swiped items on: mode 0 serves the
 * history list and mode 1 the saved pages list. Each constructor loads the same icon and picks a
 * strip colour. onChildDraw paints a coloured strip that grows with the horizontal offset, plus
 * the icon centred vertically at the exposed edge. g resolves a ViewHolder's position against the
 * host fragment's adapter and hands that item to callback. Mode 0 requires the row to be an
 * EntryItem both when drawing and when acting, while mode 1 treats every row as a ReadingListPage.
 */
package app.history;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import s0.A_2;
import s0.ListAdapter;
import s0.ViewHolder;

import K3.l_2;
import L3.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.binding.FragmentBinding;
import app.readinglist.ReadingListPage;
import app.readinglist.search.SavedPagesAction;
import app.readinglist.search.SearchFragment2;

public final class SwipeDeleteCallback extends A_2 {
    /**
     * 0 means history and 1 means saved pages. Every switch below treats any value other than 0 as
     * saved pages.
     */
    public final int mode;
    /**
     * Receives the item in g. It is cast to HistoryActions in mode 0 and to SavedPagesAction
     * otherwise, so it must match the mode.
     */
    public final l_2 callback;
    /**
     * The fragment whose adapter supplies the items, cast to HistoryFragment or SearchFragment2
     * according to mode.
     */
    public final g0.z_2 host;
    /**
     * Drawn inside the exposed strip and clipped to it.
     */
    public final Drawable icon;
    /**
     * One drawable is shared across all frames, and its colour and bounds are set again on each
     * draw call.
     */
    public final ColorDrawable background;
    /**
     * A fixed framework red for history, and the colour read for the error attribute for saved
     * pages.
     */
    public final int color;

    /**
     * For history, the icon is used as loaded, with no tint applied.
     */
    public SwipeDeleteCallback(HistoryFragment historyFragment, HistoryActions actions) {
        this.host = historyFragment;
        this.mode = 0;
        this.callback = actions;
        Drawable drawable = historyFragment.f0().getDrawable(2131230872);
        Intrinsics.b(drawable);
        this.icon = drawable;
        this.background = new ColorDrawable();
        this.color = historyFragment.f0().getColor(android.R.color.holo_red_light);
    }

    public SwipeDeleteCallback(SearchFragment2 savedPagesFragment, SavedPagesAction savedPagesAction) {
        this.host = savedPagesFragment;
        this.mode = 1;
        this.callback = savedPagesAction;
        Drawable drawable = savedPagesFragment.f0().getDrawable(2131230872);
        Intrinsics.b(drawable);
        // mutate is called before tinting so that the tint lands on this drawable's own state and
        // is not shared with other users of the same resource.
        Drawable mutate = drawable.mutate();
        Intrinsics.d("mutate(...)", mutate);
        this.icon = mutate;
        this.background = new ColorDrawable();
        FragmentBinding fragmentBinding = savedPagesFragment.binding;
        Intrinsics.b(fragmentBinding);
        // Both colours are read through the fragment's binding root, so the binding must be
        // non-null when this constructor runs.
        this.color = Z0.f_2.l(fragmentBinding.root, com.google.android.material.R.attr.colorError);
        FragmentBinding fragmentBinding2 = savedPagesFragment.binding;
        Intrinsics.b(fragmentBinding2);
        mutate.setTint(Z0.f_2.l(fragmentBinding2.root, com.google.android.material.R.attr.colorOnError));
    }

    /**
     * Draws nothing when the item has not moved horizontally. The strip tracks dX: it runs from
     * the exposed edge to 20 pixels past the current offset.
     */
    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.e("c", canvas);
                    Intrinsics.e("viewHolder", viewHolder);
                    // The superclass runs first, and then the strip and icon are painted on the
                    // same canvas.
                    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    View view = viewHolder.a_3;
                    Intrinsics.d("itemView", view);
                    int position = viewHolder.c();
                    // A position of -1 skips all custom drawing.
                    if (position != -1) {
                        ListAdapter entryListAdapter = ((HistoryFragment) this.host).adapter;
                        if (entryListAdapter == null) {
                            Intrinsics.j("adapter");
                            throw null;
                        }
                        List list = entryListAdapter.d.f;
                        Intrinsics.d("getCurrentList(...)", list);
                        // Only history entries can be swiped away, not the other list items
                        if ((HistoryListItem) CollectionsKt.getOrNull(list, position) instanceof EntryItem) {
                            int color = this.color;
                            ColorDrawable colorDrawable = this.background;
                            Drawable drawable = this.icon;
                            // A positive dX exposes the left edge. For example, dX 100 gives a
                            // strip from the left edge to 120 pixels in.
                            if (dX > 0.0F) {
                                colorDrawable.setColor(color);
                                colorDrawable.setBounds(view.getLeft(), view.getTop(), view.getLeft() + (int) dX + 20,
                                        view.getBottom());
                                int top = view.getTop();
                                // The icon is centred vertically and inset from the edge by the
                                // same margin. For example, a 96 pixel row with a 24 pixel icon
                                // gives a margin of 36, so the icon spans 36 to 60 from the top
                                // and from the edge.
                                int iconTop = (view.getHeight() - drawable.getIntrinsicHeight()) / 2 + top;
                                int margin = (view.getHeight() - drawable.getIntrinsicHeight()) / 2;
                                int iconLeft = view.getLeft() + margin;
                                int iconStart = view.getLeft() + margin;
                                drawable.setBounds(iconLeft, iconTop, drawable.getIntrinsicWidth() + iconStart, drawable.getIntrinsicHeight() + iconTop);
                                colorDrawable.draw(canvas);
                                canvas.save();
                                // Clipping to the strip hides the part of the icon not yet
                                // uncovered, so the icon is revealed gradually as the swipe grows
                                // instead of appearing whole.
                                canvas.clipRect(view.getLeft(), view.getTop(), view.getLeft() + dX + 20, view.getBottom());
                                drawable.draw(canvas);
                                canvas.restore();
                            } else if (dX < 0.0F) {
                                colorDrawable.setColor(color);
                                colorDrawable.setBounds(view.getRight() + (int) dX - 20, view.getTop(), view.getRight(),
                                        view.getBottom());
                                int top = view.getTop();
                                int iconTop = (view.getHeight() - drawable.getIntrinsicHeight()) / 2 + top;
                                int margin = (view.getHeight() - drawable.getIntrinsicHeight()) / 2;
                                drawable.setBounds(view.getRight() - margin - drawable.getIntrinsicWidth(), iconTop, view.getRight() - margin,
                                        drawable.getIntrinsicHeight() + iconTop);
                                colorDrawable.draw(canvas);
                                canvas.save();
                                canvas.clipRect(view.getRight() + dX - 20, view.getTop(), view.getRight(), view.getBottom());
                                drawable.draw(canvas);
                                canvas.restore();
                            } else {
                                // With no horizontal offset, the strip's bounds collapse to an
                                // empty rect.
                                colorDrawable.setBounds(0, 0, 0, 0);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The saved pages geometry matches mode 0, but there is no position or
                    // item-type check, so every row shows the strip.
                    Intrinsics.e("c", canvas);
                    Intrinsics.e("viewHolder", viewHolder);
                    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    View view2 = viewHolder.a_3;
                    Intrinsics.d("itemView", view2);
                    int color2 = this.color;
                    ColorDrawable colorDrawable2 = this.background;
                    Drawable drawable2 = this.icon;
                    if (dX > 0.0F) {
                        colorDrawable2.setColor(color2);
                        colorDrawable2.setBounds(view2.getLeft(), view2.getTop(), view2.getLeft() + (int) dX + 20, view2.getBottom());
                        int top = view2.getTop();
                        int iconTop = (view2.getHeight() - drawable2.getIntrinsicHeight()) / 2 + top;
                        int margin = (view2.getHeight() - drawable2.getIntrinsicHeight()) / 2;
                        int iconLeft = view2.getLeft() + margin;
                        int iconStart = view2.getLeft() + margin;
                        drawable2.setBounds(iconLeft, iconTop, drawable2.getIntrinsicWidth() + iconStart, drawable2.getIntrinsicHeight() + iconTop);
                        colorDrawable2.draw(canvas);
                        canvas.save();
                        canvas.clipRect(view2.getLeft(), view2.getTop(), view2.getLeft() + dX + 20, view2.getBottom());
                        drawable2.draw(canvas);
                        canvas.restore();
                    } else if (dX < 0.0F) {
                        colorDrawable2.setColor(color2);
                        colorDrawable2.setBounds(view2.getRight() + (int) dX - 20, view2.getTop(), view2.getRight(), view2.getBottom());
                        int top = view2.getTop();
                        int iconTop = (view2.getHeight() - drawable2.getIntrinsicHeight()) / 2 + top;
                        int margin = (view2.getHeight() - drawable2.getIntrinsicHeight()) / 2;
                        drawable2.setBounds(view2.getRight() - margin - drawable2.getIntrinsicWidth(), iconTop, view2.getRight() - margin,
                                drawable2.getIntrinsicHeight() + iconTop);
                        colorDrawable2.draw(canvas);
                        canvas.save();
                        canvas.clipRect(view2.getRight() + dX - 20, view2.getTop(), view2.getRight(), view2.getBottom());
                        drawable2.draw(canvas);
                        canvas.restore();
                    } else {
                        colorDrawable2.setBounds(0, 0, 0, 0);
                    }
                    return;
                }
        }
    }

    /**
     * Does nothing beyond the argument checks in either mode.
     */
    @Override
    public final void f(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        switch (this.mode) {
            default:
                Intrinsics.e("recyclerView", recyclerView);
                Intrinsics.e("viewHolder", viewHolder);
                return;
        }
    }

    @Override
    public final void g(ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.e("viewHolder", viewHolder);
                    // Holders reporting -1 are skipped. Otherwise the item is read with get, so a
                    // position past the end of the current list throws IndexOutOfBoundsException.
                    int position = viewHolder.c();
                    if (position != -1) {
                        ListAdapter entryListAdapter = ((HistoryFragment) this.host).adapter;
                        if (entryListAdapter == null) {
                            Intrinsics.j("adapter");
                            throw null;
                        }
                        HistoryListItem item = (HistoryListItem) entryListAdapter.d.f.get(position);
                        // Rows that are not EntryItem instances are ignored here, just as the draw
                        // branch paints nothing for them.
                        if (item instanceof EntryItem) {
                            ((HistoryActions) this.callback).j(((EntryItem) item).entry);
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.e("viewHolder", viewHolder);
                    int position2 = viewHolder.c();
                    if (position2 != -1) {
                        ListAdapter savedPagesAdapter = ((SearchFragment2) this.host).savedPagesAdapter;
                        if (savedPagesAdapter == null) {
                            Intrinsics.j("savedPagesAdapter");
                            throw null;
                        }
                        // Every saved pages row is cast to ReadingListPage and handed to
                        // savedPagesAction without any type filter.
                        ReadingListPage page = (ReadingListPage) savedPagesAdapter.d.f.get(position2);
                        SavedPagesAction savedPagesAction = (SavedPagesAction) this.callback;
                        Intrinsics.b(page);
                        savedPagesAction.j(page);
                    }
                    return;
                }
        }
    }
}
