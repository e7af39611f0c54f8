package search

import search.data.SearchRepository

/** The recent-searches view model under the name the service table uses (see com.veltelix.osrswiki.search.SearchViewModel). */
class SearchViewModel(kind: Int, repository: SearchRepository) :
    com.veltelix.osrswiki.search.SearchViewModel(kind, repository)
