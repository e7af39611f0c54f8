/*
 * Holds the inflated activity_search layout and its two child views, each looked up by id once in
 * the constructor so callers reach them as plain fields.
 */
package com.veltelix.osrswiki.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.veltelix.osrswiki.R;

/** View binding of activity_search: the query field and its clear button. */
public final class ActivitySearchBinding {
    public final View root;
    public final TextInputEditText searchEditText;
    public final ImageView clearButton;

    public ActivitySearchBinding(View root) {
        this.root = root;
        this.searchEditText = root.findViewById(R.id.search_edit_text);
        this.clearButton = root.findViewById(R.id.clear_button);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the caller attaches root itself, as SearchActivity does through
        // setContentView.
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
