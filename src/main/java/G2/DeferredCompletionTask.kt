package G2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * The launched half of the blocking bridge (MultiStepCoroutine's default kind): runs [block] in the launched
 * scope and completes [deferred] with its result, or with its failure.
 */
class DeferredCompletionTask(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, cont) }
            deferred.complete(result)
        } catch (error: Throwable) {
            deferred.completeExceptionally(error)
        }
    }
}
