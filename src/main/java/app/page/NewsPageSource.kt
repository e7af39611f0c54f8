package app.page

import kotlinx.coroutines.flow.MutableSharedFlow

/** The news page's event source: [events] carries each event, and [lastEvent] holds the one last collected. */
class NewsPageSource {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    var lastEvent: Any? = null
}
