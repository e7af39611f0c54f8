package s0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import java.util.AbstractList;
import java.util.List;

/** Alias of androidx.recyclerview.widget.ListAdapter: the real callbacks hand on to the obfuscated ones. */
public abstract class ListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, t0_2> {
    /** Stands for mDiffer: d.f is a live view of getCurrentList(). */
    public final Differ d = new Differ();

    protected ListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    /** getItemViewType. */
    public int c(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(t0_2 holder, int position) {
        i(holder, position);
    }

    /** onBindViewHolder. */
    public abstract void i(t0_2 holder, int position);

    @Override
    public final t0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return k(parent, viewType);
    }

    /** onCreateViewHolder. */
    public abstract t0_2 k(ViewGroup parent, int viewType);

    /** submitList. */
    public final void q(List list) {
        submitList(list);
    }

    /** AsyncListDiffer, seen through its current list (f). */
    public final class Differ {
        public final List f = new AbstractList() {
            @Override
            public Object get(int index) {
                return getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };
    }
}
