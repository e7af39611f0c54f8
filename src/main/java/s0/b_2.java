/*
 * Diff callback whose framework methods go to abstract d (same item) and b (same contents); e runs
 * a full diff.
 */
package s0;

import androidx.recyclerview.widget.DiffUtil;

/** Alias of androidx.recyclerview.widget.DiffUtil.ItemCallback (d = areItemsTheSame, b = areContentsTheSame). */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }

    public abstract boolean d(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    public abstract boolean b(Object oldItem, Object newItem);

    /** DiffUtil.calculateDiff (R8 merged DiffUtil's statics into this name). */
    public static o_2 e(DiffUtil.Callback callback) {
        // calculateDiff runs on the calling thread with move detection on, and its result comes
        // back wrapped in o_2.
        return new o_2(DiffUtil.calculateDiff(callback));
    }
}
