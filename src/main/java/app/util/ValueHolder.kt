package app.util

/** A Room transaction body: the block that runs inside the transaction's coroutine scope. */
typealias ValueHolder = suspend (kotlinx.coroutines.CoroutineScope) -> Any?
