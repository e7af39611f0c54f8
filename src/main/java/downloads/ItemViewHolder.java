/*
 * Recycler row holder that keeps the bound views of one downloaded row. It hands their root
 * ConstraintLayout to the base holder as the item view.
 */
package downloads;

import databinding.ItemHistoryViews;

import androidx.constraintlayout.widget.ConstraintLayout;

import s0.t0_2;

public final class ItemViewHolder extends t0_2 {

    public static final ItemViewHolderCompanion Companion = new ItemViewHolderCompanion();
    public final ItemHistoryViews binding;

    public ItemViewHolder(ItemHistoryViews itemHistoryViews) {
        super((ConstraintLayout) itemHistoryViews.root);
        this.binding = itemHistoryViews;
    }
}
