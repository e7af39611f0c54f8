package app.page2

import app.cache.WarmedAssets
import app.offline.loader.ClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlin.coroutines.Continuation

/** Suspend fetch of one asset URL for the warmer: reads the body through the shared HTTP client and records the URL as warmed. */
class AssetFetchAction(val arity: Int, val completion: Continuation<*>?, val kind: Int) : suspend (String) -> Any? {
    override suspend fun invoke(url: String): Any? = withContext(Dispatchers.IO) {
        try {
            ClientHolder.getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.body?.bytes()
                if (response.isSuccessful) WarmedAssets.add(url)
                response.code
            }
        } catch (e: java.io.IOException) {
            // A failed fetch leaves the URL unwarmed; the other workers go on.
            null
        }
    }
}
