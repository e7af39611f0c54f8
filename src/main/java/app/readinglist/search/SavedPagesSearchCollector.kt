/*
 * Feeds a saved-pages search activity from its view model, picking the job by an integer kind and
 * starting it through invoke. Kind 0 collects search results and kind 1 the query text, and any
 * other kind runs both while the activity is started.
 */
package app.readinglist.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SavedPagesSearchCollector(private val activity: SavedPagesSearchActivity) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Defaults to 2, so the one-argument constructor yields the combined collector.
     */
    private var kind = 2

    /** The launchable form: kind 0 collects the search results, 1 the search query, any other both while started. */
    constructor(activity: SavedPagesSearchActivity, completion: Continuation<*>?, kind: Int) : this(activity) {
        this.kind = kind
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                0 -> collectSearchResults()
                1 -> collectSearchQuery()
                else -> repeatOnStarted()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun collectSearchResults() {
        activity.viewModelHolder.value.searchResults.collect { results ->
            @Suppress("UNCHECKED_CAST") activity.showSearchResults(results as List<app.readinglist.ReadingListPage>)
        }
    }

    suspend fun collectSearchQuery() {
        activity.viewModelHolder.value.searchQuery.collect { query ->
            activity.updateSearchQuery(query as String)
        }
    }

    suspend fun repeatOnStarted() {
        // Each collect suspends while its flow runs, so the two are launched as sibling coroutines
        // and proceed side by side. Both are cancelled together when the activity stops.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { collectSearchResults() }
            launch { collectSearchQuery() }
        }
    }
}
