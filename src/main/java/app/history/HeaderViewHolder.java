/*
 * Holds the binding of a date-header row, whose root view is itself the TextView.
 */
package app.history;

import android.widget.TextView;

import app.viewbinding.ItemHeaderBinding;

import s0.t0_2;

public final class HeaderViewHolder extends t0_2 {
    public final ItemHeaderBinding binding;

    public HeaderViewHolder(ItemHeaderBinding binding) {
        super((TextView) binding.rootView);
        this.binding = binding;
    }
}
