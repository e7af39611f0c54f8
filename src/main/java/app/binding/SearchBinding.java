package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout item_settings_menu (0x7f0d0055): root row, gap below it, icon and title. */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final View first;
    public final ImageView second;
    public final TextView third;

    public SearchBinding(LinearLayout root, View first, ImageView second, TextView third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
