/*
 * Forwards a popup-menu item click to a stored Action, handing it the ReadingListPage captured at
 * construction.
 */
package downloads;

import functions.Action;

import app.readinglist.ReadingListPage;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Action callback;
    public final ReadingListPage item;

    public MenuItemClickListener(Action action, ReadingListPage readingListPage) {
        this.callback = action;
        this.item = readingListPage;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.callback.perform(this.item);
        return true;
    }
}
