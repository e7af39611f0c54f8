package search;

import app.search.SearchCache;

/** The search repository's result processor: the cache of each search's first result page that the paging sources share. */
public final class SearchResultProcessor extends SearchCache {
}
