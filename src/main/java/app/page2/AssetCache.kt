package app.page2

/** The asset warmer's URL queues: a kind 0 [RequestEglHolder] (second = high queue, third = low queue). */
typealias AssetCache = RequestEglHolder

/** Queue of the high-priority asset URLs. */
val AssetCache.highQueue: Any? get() = second

/** Queue of the other asset URLs. */
val AssetCache.lowQueue: Any? get() = third

/** True with both queues empty and no URL handed out but not yet marked visited. */
fun AssetCache.isDrained(): Boolean = isIdle()
