package app.media

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The image fetch block PlaceholderImageLoader runs with runBlocking: the same work as
 * PrefetchCoroutine(kind, owner, url) (kind 1: the IO fetch limited to 1.5 seconds). The
 * continuation argument of the compiled form is not kept.
 */
class ImageFetchCoroutine(
    private val owner: PlaceholderImageLoader,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return PrefetchCoroutine(kind, owner, url).run()
    }
}
