package com.veltelix.osrswiki.savedpages

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A CoroutineWorker that performs the cache cleanup on the IO dispatcher.
 */
class CacheCleanupWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    // Lazy initialize ServiceProvider to ensure the singleton is ready.
    private val serviceProvider by lazy {
        app.readinglist.search.ServiceProvider.get()
    }

    // Lazy initialize dependencies
    private val cacheConfig by lazy {
        // Resolved on first use, from the worker's application context.
        CacheConfig.getInstance(applicationContext)
    }

    private val logTag = "CACHE_CLEANUP_WORKER"

    /**
     * Runs the cleanup on the IO dispatcher. Whatever Result the action returns is handed back to
     * WorkManager unchanged.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        CacheCleanupAction(serviceProvider, cacheConfig, logTag)()
    }

    /** doWork under the name the Java continuation uses. */
    suspend fun f(): Any? = doWork()

    companion object
}
