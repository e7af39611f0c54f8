package com.veltelix.osrswiki

import android.app.Application
import holder.LifecycleHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The application: the process-wide services its screens and workers reach through [instance]. */
class OSRSWikiApp : Application(), androidx.work.Configuration.Provider {
    /** WorkManager's configuration where no initializer ran before [onCreate] enqueues work (on-demand initialization). */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().build()

    /** The search repository, built at first use: the wiki API, the saved-article DAO and the first-page cache the search screens share. */
    val searchRepository: LifecycleHolder by lazy {
        LifecycleHolder(
            app.db.ServiceProvider(15).a(), app.db.AppComponent.getDatabase().articleMetaDao(), ui.PreviewCache(),
            internal.CoroutineScopeHolder(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO), search.SearchResultProcessor()
        )
    }

    /** The saved-page repository, built at first use: the ArticleMeta cache, the saved-page files under filesDir and the reading-list DAO. */
    val pageRepository: app.page2.PageRepository by lazy {
        val cacheStore = app.page2.PageCacheStore(java.io.File(filesDir, "saved_pages"), okhttp3.OkHttpClient())
        val database = app.db.AppComponent.getDatabase()
        app.page2.PageRepository(app.page2.ReadingListStore(database.articleMetaDao(), cacheStore), cacheStore, app.page2.ArticleCache(), database.readingListPageDao())
    }

    /** Whether the app is online: whether the active network has internet at first use (AppStartupAction's last kind), then as the system's default-network callback reports it. */
    val isOnlineFlow: StateFlow<Boolean> by lazy {
        MutableStateFlow(app.offline.loader.AppStartupAction(9, this).invoke() as Boolean).also { online ->
            getSystemService(android.net.ConnectivityManager::class.java).registerDefaultNetworkCallback(object : android.net.ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: android.net.Network, caps: android.net.NetworkCapabilities) {
                    online.value = caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }

                override fun onLost(network: android.net.Network) {
                    online.value = false
                }
            })
        }
    }

    /** The app's preferences, set in onCreate; the prewarm path is skipped while they are unset. */
    @JvmField
    var _preferences: android.content.SharedPreferences? = null

    /** Fetches likely-next articles ahead of a tap (see [app.prewarm.PrewarmScheduler]). */
    val prewarmScheduler: app.prewarm.PrewarmScheduler by lazy {
        app.prewarm.PrewarmScheduler(app.insets.ArticleInsetsListener(0)).also { scheduler ->
            // Each prewarm runs through ArticleRestorer (PrewarmCoroutine's runPrewarm) on the wiki API.
            val restorer = app.page2.ArticleRestorer(app.db.ServiceProvider(15).a() as app.offline.loader.MediaWikiApi)
            scheduler.fetcher = { request -> app.page2.ArticleRestorer.restore(restorer, request, false) {} ?: throw java.io.IOException("Prewarm of ${request.key} failed") }
        }
    }

    /** Moves the prewarm keys that search results queued in PageKeyUtils.pendingKeys into the registered set. */
    fun flush() {
        app.page2.PageKeyUtils.seenKeys.addAll(app.page2.PageKeyUtils.pendingKeys)
        app.page2.PageKeyUtils.pendingKeys.clear()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        _preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)
        app.reader.settings.PreviewGenerationManager.start(this)
        // The saved-pages scan (RealmManifestLoader kind 1; the update policy decides whether it syncs), and the cache
        // cleanup as unique work while the device is idle (not while a page being saved has files without their rows yet).
        W3.C_2.r(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO), null, null, app.offline.loader.RealmManifestLoader(1, null, this), 3)
        androidx.work.WorkManager.getInstance(this).enqueueUniqueWork("CacheCleanupWorker", androidx.work.ExistingWorkPolicy.KEEP,
            androidx.work.OneTimeWorkRequest.Builder(com.veltelix.osrswiki.savedpages.CacheCleanupWorker::class.java)
                .setConstraints(androidx.work.Constraints.Builder().setRequiresDeviceIdle(true).build()).build())
    }

    companion object {
        @JvmField
        var instance: OSRSWikiApp? = null
    }
}
