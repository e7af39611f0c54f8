package com.veltelix.osrswiki.search;

import android.os.Bundle;
import android.view.View;

import app.screens.SearchTextWatcher;
import app.search.SearchConfig;

import com.veltelix.osrswiki.R;

/**
 * Search screen: the query field on top of SearchFragment (recent searches, or the results once a
 * query is typed). An intent extra "query" opens it with that query already searched.
 */
public class SearchActivity extends h.j {
    public static final String EXTRA_QUERY = "query";

    private ActivitySearchBinding binding;
    private SearchConfig searchConfig = SearchConfig.DEFAULT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String query = initialQuery();
        if (query != null && !query.trim().isEmpty()) {
            searchConfig = SearchConfig.forQuery(query.trim());
        }
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        if (searchConfig.current != null) {
            binding.searchEditText.setText(searchConfig.current);
        }
        // The clear button shows only while there is text.
        binding.clearButton.setVisibility(binding.searchEditText.length() > 0 ? View.VISIBLE : View.GONE);
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(3, this));
        binding.clearButton.setOnClickListener(v -> binding.searchEditText.setText(""));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.search_fragment_container, new SearchFragment())
                    .commitNow();
        }
    }

    /** The query the screen was opened with, or null. */
    protected String initialQuery() {
        return getIntent().getStringExtra(EXTRA_QUERY);
    }

    public ActivitySearchBinding getBinding() {
        return binding;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    /** Same as getSearchConfig. */
    public SearchConfig searchConfig() {
        return searchConfig;
    }
}
