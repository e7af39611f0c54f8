/*
 * Starts one of four collections for the search results fragment, chosen by state, and hands each
 * value to an AdminAuth handler in a different mode. States 0 to 2 use collectLatest, so a new
 * value cancels the handling of the one before it. State 0 first combines the online status with
 * the query.
 */
package app.search

import app.history.PageLoadRequest
import com.veltelix.osrswiki.search.SearchResultsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SearchResultsCollector(
    private val fragment: SearchResultsFragment,
    private val state: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (state) {
            0 -> {
                val verificationFlow = combine(
                    fragment.viewModel.isOnlineFlow,
                    fragment.viewModel.queryFlow,
                    SearchQueryCombiner(3, null) as suspend (Boolean, String?) -> Any?
                )
                verificationFlow.collectLatest(AdminAuth(fragment, null, 0))
            }

            1 -> {
                val vm = fragment.viewModel
                val resultsFlow = vm.resultsFlow
                resultsFlow.collectLatest(AdminAuth(fragment, null, 3))
            }

            2 -> {
                val vm = fragment.viewModel
                val pagesFlow = vm.pagesState
                pagesFlow.collectLatest(AdminAuth(fragment, null, 1))
            }

            else -> {
                // The handler is restarted each time the fragment reaches STARTED and is cancelled
                // when it drops below. This call suspends until the lifecycle is destroyed.
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED, AdminAuth(fragment, null, 2))
            }
        }
    }
}
