package Z0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

/** View binding of fragment_search_results: a = the results list, b = the empty line. */
public final class i {
    public final FrameLayout root;
    public final RecyclerView a;
    public final TextView b;

    public i(View root) {
        this.root = (FrameLayout) root;
        this.a = root.findViewById(R.id.search_results_list);
        this.b = root.findViewById(R.id.search_results_empty);
    }

    public static i inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new i(inflater.inflate(R.layout.fragment_search_results, parent, attach));
    }
}
