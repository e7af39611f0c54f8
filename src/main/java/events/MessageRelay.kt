package events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide relay of short messages: [post] hands each message to whoever collects [messages] (the latest 16 are kept for a slow collector). */
object MessageRelay {
    private val relay = MutableSharedFlow<String>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The posted messages, in order. */
    val messages: SharedFlow<String> = relay

    fun post(message: String) {
        relay.tryEmit(message)
    }
}
