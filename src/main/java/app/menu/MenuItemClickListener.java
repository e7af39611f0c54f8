package app.menu;

import android.view.View;

import app.reader.settings.SettingsAdapter;

/**
 * Click on a menu row: hands the item to the adapter's callback. kind 0 is the row's inner
 * group, kind 1 the whole row; both do the same.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuItem item;
    public final SettingsAdapter adapter;
    public final int kind;

    public MenuItemClickListener(MenuItem item, SettingsAdapter adapter, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.invoke(item);
    }
}
