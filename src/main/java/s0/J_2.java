/*
 * Constructor-only subclass of s0.ListAdapter that passes the item diff callback straight through.
 */
package s0;

import androidx.recyclerview.widget.DiffUtil;

/** Alias of androidx.recyclerview.widget.ListAdapter (as s0.ListAdapter). */
public abstract class J_2 extends ListAdapter {
    protected J_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
