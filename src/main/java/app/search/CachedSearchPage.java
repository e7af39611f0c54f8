package app.search;

import java.util.List;

/** The cached first page of a search: its results and the key of the next page (see SearchPage). */
public final class CachedSearchPage {
    public final List<com.veltelix.osrswiki.network.SearchResult> results;
    public final Object nextKey;

    public CachedSearchPage(List<com.veltelix.osrswiki.network.SearchResult> results, Integer nextKey) {
        this.results = results;
        this.nextKey = nextKey;
    }
}
