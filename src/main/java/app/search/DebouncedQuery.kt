package app.search

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DebouncedQuery(private val searchConfig: SearchViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String?>, value: String?) {
        // An empty query that shows browse results is passed on without the debounce delay.
        val shouldSearch = (value?.trim() ?: "").isEmpty() && searchConfig.searchConfig.enabled
        if (!shouldSearch) {
            // Other queries, including empty ones while browsing is off, wait 80 ms first.
            delay(80L)
        }
        collector.emit(value)
    }
}
