/*
 * Inflates the saved pages screen and keeps its list, empty view, search bar and voice search
 * button next to the root held by FragmentBinding. inflate finds each view by id inside the
 * inflated root and hands all five to the constructor. A caller that already has these views can
 * also call the constructor directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentBinding;

import com.veltelix.osrswiki.R;

/** View binding of fragment_saved_pages: the saved-pages list, its empty view and the search and voice controls. */
public final class SavedPagesBinding extends FragmentBinding {
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View searchBar;
    public final View voiceSearchButton;

    public SavedPagesBinding(View root, RecyclerView recyclerView, View emptyView, View searchBar, View voiceSearchButton) {
        super(root);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.searchBar = searchBar;
        this.voiceSearchButton = voiceSearchButton;
    }

    public static SavedPagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true, the returned view is the parent, so the id lookups then run over
        // the parent's whole tree.
        View root = inflater.inflate(R.layout.fragment_saved_pages, parent, attach);
        return new SavedPagesBinding(root, root.findViewById(R.id.saved_pages_recycler_view), root.findViewById(R.id.saved_pages_empty_view),
                root.findViewById(R.id.saved_pages_search_bar), root.findViewById(R.id.saved_pages_voice_search_button));
    }
}
