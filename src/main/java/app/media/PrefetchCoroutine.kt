package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Runs the prefetch step on the IO dispatcher, or runs that work limited to 1.5 seconds. */
class PrefetchCoroutine(
    private val kind: Int,
    private val owner: PlaceholderImageLoader,
    private val title: String
) {
    /**
     * Kind 0 runs MultiStepCoroutine on the IO dispatcher. Any other kind runs that same kind-0
     * work under a timeout.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> withContext(Dispatchers.IO) {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { MultiStepCoroutine(owner, title, null, 0).invoke(this, it) }
            }
            else -> withTimeoutOrNull(1_500L) {
                // Returns null if the work does not finish within 1.5 seconds.
                PrefetchCoroutine(0, owner, title).run()
            }
        }
    }
}
