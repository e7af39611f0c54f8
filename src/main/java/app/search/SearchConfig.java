package app.search;

/**
 * Options of one search screen: whether the search runs at once (shouldAutoTriggerSearch), whether an
 * empty query browses results (enabled), whether the query starts as "" rather than null
 * (emptyInitialQuery), the namespace filter (filterId, null for all) and the query it was opened with
 * (current, null for a fresh search).
 */
public class SearchConfig {
    public static final SearchConfig DEFAULT = new SearchConfig(false, false, false, null, null);

    public final boolean shouldAutoTriggerSearch;
    public final boolean enabled;
    public final boolean emptyInitialQuery;
    public final Integer filterId;
    public final String current;

    public SearchConfig(boolean shouldAutoTriggerSearch, boolean enabled, boolean emptyInitialQuery, Integer filterId, String current) {
        this.shouldAutoTriggerSearch = shouldAutoTriggerSearch;
        this.enabled = enabled;
        this.emptyInitialQuery = emptyInitialQuery;
        this.filterId = filterId;
        this.current = current;
    }

    /** The options of a search opened with a query: it runs at once. */
    public static SearchConfig forQuery(String query) {
        return new SearchConfig(true, false, true, null, query);
    }
}
