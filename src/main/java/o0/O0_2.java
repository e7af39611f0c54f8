package o0;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Paging-runtime's placeholder-padded list diff callback (paging-runtime is not served): compares
 * the two lists' items by equals, as no item callback is among its arguments here.
 */
public final class O0_2 extends DiffUtil.Callback {
    public final N0 oldList;
    public final N0 newList;
    public final int oldSize;
    public final int newSize;

    public O0_2(N0 oldList, N0 newList, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return newSize;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.getItem(oldItemPosition), newList.getItem(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
