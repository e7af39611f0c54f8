package app.screens

import app.prewarm.JobSlot
import db.factory.RealmPresentationMap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The job launched for one key of a slot registry (PrewarmTask): runs the registry's loader for the key and keeps the result in the key's slot. */
class SlotTask(
    private val registry: RealmPresentationMap,
    private val key: Any?,
    private val slot: JobSlot,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = registry.loader ?: return
        slot.result = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> loader.invoke(key, cont) }
    }
}
