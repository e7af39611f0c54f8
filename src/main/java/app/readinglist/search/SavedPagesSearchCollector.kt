package app.readinglist.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity
import kotlinx.coroutines.launch

class SavedPagesSearchCollector(private val activity: SavedPagesSearchActivity) {

    suspend fun collectSearchResults() {
        activity.viewModelHolder.value.searchResults.collect { results ->
            activity.showSearchResults(results)
        }
    }

    suspend fun collectSearchQuery() {
        activity.viewModelHolder.value.searchQuery.collect { query ->
            activity.updateSearchQuery(query)
        }
    }

    suspend fun repeatOnStarted() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each flow gets its own coroutine because collect suspends until its flow completes,
            // so collecting in sequence would hold back the second.
            launch { collectSearchResults() }
            launch { collectSearchQuery() }
        }
    }
}
