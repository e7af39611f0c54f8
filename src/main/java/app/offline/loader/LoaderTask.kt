package app.offline.loader

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The module cache size cleanup as a withContext block (RealmManifestLoader kind [kind] over [cache]). */
class LoaderTask(val kind: Int, val cache: NetworkCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> RealmManifestLoader(kind, null, cache).i(scope, cont) }
    }
}
