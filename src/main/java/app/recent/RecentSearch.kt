package app.recent

/** The recent_searches entity under the name ActionDispatcher2 uses. */
typealias RecentSearch = app.recentsearch.RecentSearch
