package app.menu;

import app.binding.SearchBinding;
import app.reader.settings.SettingsAdapter;

/** Holder of one menu row of a SettingsAdapter in list mode. */
public final class MenuItemViewHolder extends s0.t0_2 {
    public final SettingsAdapter adapter;
    public final SearchBinding binding;

    public MenuItemViewHolder(SettingsAdapter adapter, SearchBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
