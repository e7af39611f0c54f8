package p0;

import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.List;

import s0.t0_2;

/**
 * Alias of androidx.preference.PreferenceGroupAdapter: f = mVisiblePreferences, b = the stable-ids
 * flag, a_3 = mObservable; b(i) / c(i) / i / k = getItemId / getItemViewType / onBindViewHolder /
 * onCreateViewHolder. k hands out a t0_2 over the real PreferenceViewHolder's view, and i binds
 * that real holder.
 */
public class u_2 extends PreferenceGroupAdapter {
    public final List<Preference> f = new AbstractList<Preference>() {
        @Override
        public Preference get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return getItemCount();
        }
    };
    public final boolean b;
    public final Observable a_3 = new Observable();

    public u_2(PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
        this.b = hasStableIds();
    }

    public long b(int position) {
        return getItemId(position);
    }

    public int c(int position) {
        return getItemViewType(position);
    }

    public void i(t0_2 holder, int position) {
        onBindViewHolder(((Holder) holder).preferenceHolder, position);
    }

    public t0_2 k(ViewGroup parent, int viewType) {
        return new Holder(onCreateViewHolder(parent, viewType));
    }

    /** mObservable: registerObserver = registerAdapterDataObserver. */
    public final class Observable {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }
    }

    /** The row holder the list keeps; it shares its view with the real PreferenceViewHolder. */
    public static final class Holder extends t0_2 {
        public final PreferenceViewHolder preferenceHolder;

        public Holder(PreferenceViewHolder preferenceHolder) {
            super(preferenceHolder.itemView);
            this.preferenceHolder = preferenceHolder;
        }
    }
}
