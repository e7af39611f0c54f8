package search

/** The recent_searches entity under the name QueryFlowCollector uses. */
typealias RecentSearch = app.recentsearch.RecentSearch
