/*
 * Holds the views of the inflated search-results layout: a FrameLayout root, the results list, an
 * empty-state text and an error text. a and resultsRecyclerView are the same RecyclerView, and b
 * and emptyTextView the same TextView, so either name reaches it.
 */
package Z0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

/** View binding of fragment_search_results: a = the results list, b = the empty line (also named resultsRecyclerView and emptyTextView), and the error line. */
public final class i {
    public final FrameLayout root;
    public final RecyclerView a;
    public final TextView b;
    public final RecyclerView resultsRecyclerView;
    public final TextView emptyTextView;
    public final TextView errorTextView;

    public i(View root) {
        // Throws ClassCastException if the view passed in is not a FrameLayout.
        this.root = (FrameLayout) root;
        // findViewById returns null for an id the layout lacks, which leaves the field null.
        this.a = root.findViewById(R.id.search_results_list);
        this.b = root.findViewById(R.id.search_results_empty);
        this.resultsRecyclerView = a;
        this.emptyTextView = b;
        this.errorTextView = root.findViewById(R.id.search_results_error);
    }

    public static i inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new i(inflater.inflate(R.layout.fragment_search_results, parent, attach));
    }
}
