/*
 * Looks up the saved page search screen's views by id from a root view and keeps them in final
 * fields for the screen to wire up. inflate builds that root with no parent and returns the
 * SavedPagesSearchBinding subclass, which runs these same lookups through this constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.veltelix.osrswiki.R;

/** View binding of activity_saved_pages_search: query field, voice and back buttons, progress bar, results and empty text. */
public class SearchBinding {
    public final View root;
    public final TextInputEditText queryInput;
    public final View voiceSearchButton;
    public final View backButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Every lookup runs against root, so a layout that lacks one of these ids leaves that field
     * null here rather than failing.
     */
    public SearchBinding(View root) {
        this.root = root;
        this.queryInput = root.findViewById(R.id.saved_search_query_input);
        this.voiceSearchButton = root.findViewById(R.id.saved_search_voice_button);
        this.backButton = root.findViewById(R.id.saved_search_back_button);
        this.progressBar = root.findViewById(R.id.saved_search_progress_bar);
        this.recyclerView = root.findViewById(R.id.saved_search_recycler_view);
        this.emptyText = root.findViewById(R.id.saved_search_empty_text);
    }

    public static SavedPagesSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters until it is set as
        // content or added to a container.
        return new SavedPagesSearchBinding(inflater.inflate(R.layout.activity_saved_pages_search, null, false));
    }
}
