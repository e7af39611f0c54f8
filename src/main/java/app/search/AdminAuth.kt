package app.search

import androidx.paging.PagingData
import com.veltelix.osrswiki.search.SearchResultsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The results fragment's collector lambdas, chosen by kind: 0 takes (isOnline, query) and attaches
 * the online or the offline adapter; 1 takes the offline result list; 2 is the repeatOnLifecycle
 * block that launches the collectors (SearchResultsCollector 0, 1 and 2); 3 takes the online
 * results' PagingData.
 */
class AdminAuth(
    private val fragment: SearchResultsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isOnline = (value as Pair<*, *>).first as Boolean
                val list = fragment.binding.a
                val adapter = if (isOnline) fragment.onlineSearchAdapter else fragment.offlineSearchAdapter
                if (list.adapter !== adapter) list.adapter = adapter
                fragment.updateResultsVisibility()
            }
            1 -> fragment.offlineSearchAdapter.submitList(value as List<SearchResultItem>) { fragment.updateResultsVisibility() }
            2 -> {
                val scope = value as CoroutineScope
                for (state in 0..2) scope.launch { SearchResultsCollector(fragment, state)(this) }
            }
            else -> fragment.onlineSearchAdapter.submitData(value as PagingData<SearchResultItem>)
        }
    }
}
