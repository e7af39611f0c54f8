package app.fetch

import app.media.MultiStepCoroutine
import app.offline.loader.ResourceLoader
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The load.php cache warmer as a withContext block: fetches each URL of [list] into [loader]'s module cache (MultiStepCoroutine kind [kind]). */
class ModuleFetchTask(val list: List<String>, val loader: ResourceLoader, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> MultiStepCoroutine(list, loader, null, kind).i(scope, cont) }
    }
}
