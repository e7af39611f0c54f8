package viewmodel

import androidx.lifecycle.ViewModel
import app.readinglist.ReadingListPage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import repository.ReadingListRepository

/** View model of the saved-pages search over [repository]: the query and the saved pages that match it. */
class SearchViewModel(val kind: Int, val repository: ReadingListRepository) : ViewModel() {
    val searchQuery = MutableStateFlow("")

    /** Empty for a blank query; otherwise the matches, again whenever the saved pages change. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResults: Flow<List<ReadingListPage>> = searchQuery.flatMapLatest { query ->
        if (query.isBlank()) flowOf(emptyList()) else repository.search(query.trim())
    }

    fun updateSearchQuery(query: String) {
        searchQuery.value = query
    }
}
