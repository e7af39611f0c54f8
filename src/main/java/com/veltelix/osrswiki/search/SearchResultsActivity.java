package com.veltelix.osrswiki.search;

/** The search screen opened on a query (EXTRA_SEARCH_QUERY), showing its results at once. */
public class SearchResultsActivity extends SearchActivity {
    public static final String EXTRA_SEARCH_QUERY = "search_query";

    @Override
    protected String initialQuery() {
        return getIntent().getStringExtra(EXTRA_SEARCH_QUERY);
    }
}
