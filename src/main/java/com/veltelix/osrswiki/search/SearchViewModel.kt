package com.veltelix.osrswiki.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.db.AppComponent
import app.recentsearch.RecentSearch
import app.search.ObserverHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import search.data.SearchRepository

/** View model of the recent searches: the stored list, newest first (DialogConfirmListener clears it). */
open class SearchViewModel(val kind: Int, repository: SearchRepository) : ObserverHost(repository) {

    val recentSearches: Flow<List<RecentSearch>> = repository.observeRecentSearches().flowOn(Dispatchers.IO)

    companion object {
        /** Builds the view model over the app database's recent-search DAO. */
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SearchViewModel(0, SearchRepository(AppComponent.getDatabase().searchDao())) as T
        }
    }
}
