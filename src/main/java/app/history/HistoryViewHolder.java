/*
 * Holds a history entry row's binding together with the adapter, so binding code can reach the
 * adapter's listener.
 */
package app.history;

import app.databinding.ItemHistoryBinding;

import s0.t0_2;

public final class HistoryViewHolder extends t0_2 {
    public final ItemHistoryBinding binding;
    public final HistoryAdapter adapter;

    public HistoryViewHolder(HistoryAdapter adapter, ItemHistoryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
