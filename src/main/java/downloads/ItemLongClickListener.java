/*
 * On a long press of a downloaded row, shows a one-entry popup menu anchored on that row's root
 * layout. A click on the entry goes to a MenuItemClickListener, which passes the row's
 * ReadingListPage to the supplied Action.
 */
package downloads;

import functions.Action;

import app.readinglist.ReadingListPage;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final Context context;
    public final Action callback;
    public final ItemViewHolder holder;
    public final ReadingListPage item;

    public ItemLongClickListener(Context context, ItemViewHolder itemViewHolder, Action action, ReadingListPage readingListPage) {
        this.context = context;
        this.holder = itemViewHolder;
        this.callback = action;
        this.item = readingListPage;
    }

    @Override
    public final boolean onLongClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.context, ((ConstraintLayout) this.holder.binding.root));
        // The single entry's label comes from a string resource. The entry has no listener of its
        // own, so the menu-wide listener set next handles it.
        popupMenu.getMenu().add(this.context.getString(2131951672));
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this.callback, this.item));
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
