/*
 * One list adapter with two modes fixed by the constructor. viewType 0 wraps a p0.u_2 preference
 * adapter and forwards each call to it, running the MultiCaseFunction on holders after binding.
 * viewType 1 shows a List of MenuItem rows that it inflates and binds itself. Every override
 * switches on viewType, and anything mode 1 does not handle goes to the superclass.
 */
package app.reader.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import s0.t0_2;

import com.veltelix.osrswiki.R;

import app.binding.SearchBinding;
import app.history.ActionDispatcher2;
import app.menu.MenuItem;
import app.menu.MenuItemClickListener;
import app.menu.MenuItemViewHolder;
import app.time.MultiCaseFunction;

public final class SettingsAdapter extends s0.T_2 {
    /**
     * Selects the mode for the whole adapter, not per row: 0 for the preference list, 1 for menu
     * items.
     */
    public final int viewType;
    public final Object data;
    public final kotlin.jvm.functions.Function1 callback;

    public SettingsAdapter(p0.u_2 u2, MultiCaseFunction multiCaseFunction) {
        this.viewType = 0;
        this.data = u2;
        this.callback = multiCaseFunction;
        p(u2.b);
        V2.A_2 a2 = new V2.A_2(1, this);
        u2.a_3.registerObserver(a2);
    }
    public SettingsAdapter(List list, ActionDispatcher2 actionDispatcher2) {
        this.viewType = 1;
        this.data = list;
        this.callback = actionDispatcher2;
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0:
                // The count comes from u2.f in mode 0 and from the list size in mode 1.
                return ((((p0.u_2) data)).f.size());
            default:
                return ((List) data).size();
        }
    }

    @Override
    public long b(int i) {
        switch (viewType) {
            case 0:
            return ((p0.u_2) data).b(i);
            default:
                return super.b(i);
        }
    }

    @Override
    public int c(int i) {
        switch (viewType) {
            case 0:
            return ((p0.u_2) data).c(i);
            default:
                return super.c(i);
        }
    }

    @Override
    public final void i(t0_2 recyclerViewHolder, int i) {
        switch (viewType) {
            // The wrapped adapter binds first and MultiCaseFunction.j runs afterwards, so its
            // changes are not overwritten by that bind.
            case 0:
                ((p0.u_2) data).i(recyclerViewHolder, i);
                ((MultiCaseFunction) this.callback).j(recyclerViewHolder);
                return;
            default:
                MenuItemViewHolder viewHolder = (MenuItemViewHolder) recyclerViewHolder;
                List data = (List) this.data;
                // bl marks the last row, for example index 2 in a three-item list.
                boolean bl = i == data.size() - 1;
                MenuItem item = (MenuItem) data.get(i);
                SettingsAdapter adapter = viewHolder.adapter;
                L3.j.e("item", item);
                SearchBinding binding = viewHolder.binding;
                LinearLayout linearLayout = (LinearLayout) binding.root;
                ((ImageView) binding.second).setImageResource(item.iconRes);
                ((TextView) binding.third).setText(item.title);
                // The gap below an item is hidden for the last one
                ((View) binding.first).setVisibility(bl ? 8 : 0);
                // A nested group at the row's first position gets its own click listener built
                // with 0, and the whole row gets one built with 1; both use the holder's adapter
                // rather than this one.
                View firstChild = linearLayout.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    firstChild.setOnClickListener(new MenuItemClickListener(item, adapter, 0));
                }
                linearLayout.setOnClickListener(new MenuItemClickListener(item, adapter, 1));
                return;
        }
    }

    @Override
    public void j(t0_2 recyclerViewHolder, int i, List payload) {
        switch (viewType) {
            case 0:
                // Payloads are ignored: mode 0 always does the same full rebind as i, followed by
                // MultiCaseFunction.j.
                L3.j.e("payloads", payload);
                ((p0.u_2) data).i(recyclerViewHolder, i);
                ((MultiCaseFunction) this.callback).j(recyclerViewHolder);
                return;
            default:
                super.j(recyclerViewHolder, i, payload);
                return;
        }
    }

    @Override
    public final t0_2 k(ViewGroup viewGroup, int i) {
        switch (viewType) {
            case 0:
                return ((p0.u_2) data).k(viewGroup, i);
            default:
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                View inflate = layoutInflater.inflate(2131558485, viewGroup, false);
                // n2 tracks the id being looked up, so when a lookup returns null the exception
                // names the first missing view. For example, it names item_switch when the gap
                // exists but the switch does not.
                int n2 = R.id.gap;
                View itemSwitch = com.bumptech.glide.d_2.u(inflate, R.id.gap);
                if (itemSwitch != null) {
                    n2 = R.id.item_switch;
                    ImageView widget = (ImageView) com.bumptech.glide.d_2.u(inflate, R.id.item_switch);
                    if (widget != null) {
                        n2 = 2131362523;
                        TextView title = (TextView) com.bumptech.glide.d_2.u(inflate, 2131362523);
                        if (title != null) {
                            // The binding order is root, gap, image, title, which i reads back as
                            // first, second and third.
                            SearchBinding binding = new SearchBinding((LinearLayout) inflate, itemSwitch, widget, title);
                            MenuItemViewHolder viewHolder = new MenuItemViewHolder(this, binding);
                            return viewHolder;
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(n2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public boolean l(t0_2 recyclerViewHolder) {
        switch (viewType) {
            // In mode 0, l always returns false.
            case 0:
                ((p0.u_2) data).getClass();
                return false;
            default:
                return super.l(recyclerViewHolder);
        }
    }

    @Override
    public void m(t0_2 recyclerViewHolder) {
        switch (viewType) {
            // In mode 0, m runs MultiCaseFunction.j on the holder again; mode 1 does nothing here.
            case 0:
                ((p0.u_2) data).getClass();
                ((MultiCaseFunction) this.callback).j(recyclerViewHolder);
                return;
            default:
        }
    }

    @Override
    public void n(t0_2 recyclerViewHolder) {
        switch (viewType) {
            case 0:
                ((p0.u_2) data).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public void o(t0_2 recyclerViewHolder) {
        switch (viewType) {
            case 0:
                L3.j.e("holder", recyclerViewHolder);
                ((p0.u_2) data).getClass();
                return;
            default:
        }
    }
}
