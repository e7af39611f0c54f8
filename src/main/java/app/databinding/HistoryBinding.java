/*
 * Inflates the history screen, finds its five child views by id and passes them to the
 * constructor, which stores them beside the root kept by FragmentBinding. parent and attach go
 * straight to LayoutInflater: with attach false, parent only supplies layout parameters, and with
 * attach true the layout is added to parent at once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentBinding;

import com.veltelix.osrswiki.R;

/** View binding of fragment_history: the history list, its empty view and the search, voice and clear controls. */
public final class HistoryBinding extends FragmentBinding {
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View searchBar;
    public final View voiceSearchButton;
    public final View clearHistoryButton;

    public HistoryBinding(View root, RecyclerView recyclerView, View emptyView, View searchBar, View voiceSearchButton, View clearHistoryButton) {
        super(root);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.searchBar = searchBar;
        this.voiceSearchButton = voiceSearchButton;
        this.clearHistoryButton = clearHistoryButton;
    }

    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_history, parent, attach);
        // Each lookup gives null if the layout lacks that id, and the constructor stores whatever
        // it receives.
        return new HistoryBinding(root, root.findViewById(R.id.history_recycler_view), root.findViewById(R.id.history_empty_view),
                root.findViewById(R.id.history_search_bar), root.findViewById(R.id.history_voice_search_button),
                root.findViewById(R.id.history_clear_button));
    }
}
