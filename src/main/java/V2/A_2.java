/*
 * Observes one adapter and sends each change notification on to target, so a wrapping adapter
 * refreshes the same items. Positions pass through unshifted, so target's positions must line up
 * with those of the observed adapter.
 */
package V2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * R8-merged AdapterDataObserver; kind 1 hands every change of the observed adapter on to the
 * wrapping adapter.
 */
public final class A_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final RecyclerView.Adapter target;

    public A_2(int kind, RecyclerView.Adapter target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        target.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        target.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload goes with the call, so target can rebind only part of each item.
        target.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        target.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        target.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // The adapter API has only a single-item move notification, so a block move falls back to
        // a full refresh. For example, moving 3 items from 2 to 7 calls notifyDataSetChanged.
        if (itemCount == 1) {
            target.notifyItemMoved(fromPosition, toPosition);
        } else {
            target.notifyDataSetChanged();
        }
    }
}
