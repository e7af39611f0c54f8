/*
 * Wraps RecyclerView.Adapter so that each framework callback is final and calls a letter-named
 * method. Subclasses must supply a, i and k, while b, c, j, l, m, n and o call super unless
 * overridden. Behaviour therefore changes only through these methods, and the nested Observable
 * lets other code register data observers on this adapter.
 */
package s0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Alias of androidx.recyclerview.widget.RecyclerView.Adapter: the real callbacks hand on to the obfuscated ones. */
public abstract class T_2 extends RecyclerView.Adapter<t0_2> {
    /** Stands for mObservable: registerObserver adds an AdapterDataObserver. */
    public final Observable a_3 = new Observable();

    @Override
    public final int getItemCount() {
        return a();
    }

    /** getItemCount. */
    public abstract int a();

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    /** getItemId. */
    public long b(int position) {
        // The framework default is RecyclerView.NO_ID (-1), so ids are only stable if an override
        // supplies them.
        return super.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    /** getItemViewType. */
    public int c(int position) {
        // The default returns 0, so every row shares one view type.
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(t0_2 holder, int position) {
        i(holder, position);
    }

    /** onBindViewHolder. */
    public abstract void i(t0_2 holder, int position);

    @Override
    public final void onBindViewHolder(t0_2 holder, int position, List<Object> payloads) {
        j(holder, position, payloads);
    }

    /** onBindViewHolder with payloads. */
    public void j(t0_2 holder, int position, List payloads) {
        // The framework default ignores payloads and calls onBindViewHolder(holder, position),
        // which reaches i; override j to apply partial updates.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final t0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return k(parent, viewType);
    }

    /** onCreateViewHolder. */
    public abstract t0_2 k(ViewGroup parent, int viewType);

    @Override
    public final boolean onFailedToRecycleView(t0_2 holder) {
        return l(holder);
    }

    /** onFailedToRecycleView. */
    public boolean l(t0_2 holder) {
        // The default returns false, so a view kept busy by transient state is not reused.
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(t0_2 holder) {
        m(holder);
    }

    /** onViewAttachedToWindow. */
    public void m(t0_2 holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(t0_2 holder) {
        n(holder);
    }

    /** onViewDetachedFromWindow. */
    public void n(t0_2 holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(t0_2 holder) {
        o(holder);
    }

    /** onViewRecycled. */
    public void o(t0_2 holder) {
        super.onViewRecycled(holder);
    }

    /** setHasStableIds. */
    public final void p(boolean hasStableIds) {
        // setHasStableIds throws IllegalStateException once any observer is registered, so p must
        // be called before the adapter is attached.
        setHasStableIds(hasStableIds);
    }

    /** The adapter's observable: registerObserver = registerAdapterDataObserver. */
    public final class Observable {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            // The same as registerAdapterDataObserver: each registered observer is told of item
            // changes until it is unregistered.
            registerAdapterDataObserver(observer);
        }

        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }
    }
}
