package com.veltelix.osrswiki.search;

/** The search options under the name the search screen uses (see app.search.SearchConfig). */
public class SearchConfig extends app.search.SearchConfig {
    public static final SearchConfig DEFAULT = new SearchConfig(false, false, false, null, null);

    public SearchConfig(boolean shouldAutoTriggerSearch, boolean enabled, boolean emptyInitialQuery, Integer filterId, String current) {
        super(shouldAutoTriggerSearch, enabled, emptyInitialQuery, filterId, current);
    }
}
