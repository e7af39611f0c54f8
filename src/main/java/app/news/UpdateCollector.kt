package app.news

import app.page.NewsPageSource
import app.reader.settings.ModuleLoaderHost
import kotlinx.coroutines.flow.FlowCollector

/** Collector that hands each value to its owner; [kind] 0: a NewsPageSource keeps it as its last event; 5: a ModuleLoaderHost's save is done. */
class UpdateCollector(val kind: Int, val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (owner as NewsPageSource).lastEvent = value
            5 -> (owner as ModuleLoaderHost).saving.value = false
        }
    }
}
