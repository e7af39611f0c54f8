package com.veltelix.osrswiki.savedpages

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.db.AppComponent
import app.history.ActionDispatcher2
import app.offline.PageSyncRequest
import app.pages.SyncAndPreviewTask
import app.prewarm.ArticlePrewarmRequest
import app.readinglist.ReadingListPage
import app.readinglist.db.ReadingListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.cleanup.AudioSourceCollector
import app.cleanup.CacheEntry
import app.cleanup.PageData
import app.cleanup.PageSyncCoroutines
import app.cleanup.SnapshotPublication
import app.cleanup.SnapshotPublicationResult
import app.cleanup.StagedResponse
import app.cleanup.SyncProgressUpdater
import app.cleanup.WikiApi
import app.db.OfflinePageFts
import app.offline.loader.BaseUrls
import app.offline.loader.ClientHolder
import app.page2.PageContentLoader
import com.veltelix.osrswiki.OSRSWikiApp
import java.io.File
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * The saved-page sync (enqueued by app.cleanup.SavedPageSyncScheduler): saves the reading-list pages queued
 * for saving and drops the offline data of the pages queued for deletion. The body of doWork is
 * SyncAndPreviewTask variant 1; this class holds the steps it calls.
 */
class SavedPageSyncWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    /** The application context, as the Java helpers read it. */
    @JvmField
    val b: Context = appContext

    val logTag = "SavedPageSyncWorker"

    val repository = SavedPageQueue(AppComponent.getDatabase().readingListRepository())

    /** Number of pages this run handles; progress is published against it. */
    var totalPages = 0

    private var donePages = 0

    /** Saves one page's article for offline reading (ActionDispatcher2 kind 16). */
    private val saver = ActionDispatcher2(16, this)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) { SyncAndPreviewTask(this@SavedPageSyncWorker).invoke(this) as Result }

    /** doWork under the name the Java continuation uses. */
    suspend fun f(): Any? = doWork()

    fun prepareSync() {
        totalPages = 0
        donePages = 0
    }

    suspend fun updateForegroundProgress() {
        setProgress(workDataOf("done" to donePages, "total" to totalPages))
    }

    suspend fun reportProgress(pageId: Long, progress: Int) {
        repository.dao.updateDownloadProgress(pageId, progress)
        setProgress(workDataOf("pageId" to pageId, "progress" to progress, "done" to donePages, "total" to totalPages))
    }

    /** Saves each page; a page that fails is marked STATUS_ERROR. Returns false if any page failed. */
    suspend fun savePages(pages: List<*>): Boolean = syncPages(pages) as Boolean

    suspend fun syncPages(pages: Any?): Any? {
        var success = true
        for (page in (pages as List<*>).filterIsInstance<ReadingListPage>()) {
            try {
                reportProgress(page.id, 0)
                if (savePageOffline(page) == null) Log.i(logTag, "Page ${page.apiTitle} left the save queue during its sync")
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(logTag, "Failed to save page ${page.apiTitle}", e)
                repository.dao.getPageById(page.id)?.takeIf { it.status == STATUS_QUEUE_FOR_SAVE || it.status == STATUS_QUEUE_FOR_FORCED_SAVE }?.let {
                    it.status = STATUS_ERROR
                    repository.dao.updatePage(it)
                }
                success = false
            }
            donePages++
            updateForegroundProgress()
        }
        return success
    }

    /**
     * Saves one page: its parsed text (action=parse, kept as the offline answer to that request and as the
     * article file), the resources the page uses (AudioSourceCollector, progress 80..95), then publishes the
     * snapshot (offline objects, article_meta, full-text entry, size; status saved). Null if the page left the
     * save queue meanwhile.
     */
    private suspend fun savePageOffline(page: ReadingListPage): SnapshotPublicationResult? = coroutineScope {
        val startTime = System.currentTimeMillis()
        val client = ClientHolder.getClient()
        val storeDir = CacheConfig.getInstance(b).readingListDir
        val stagingDir = File(b.cacheDir, "saved_page_staging/" + page.id).apply { deleteRecursively(); mkdirs() }
        val parseUrl = BaseUrls.of("https://oldschool.runescape.wiki/").toHttpUrl().newBuilder(PARSE_QUERY)!!
            .addQueryParameter("page", page.apiTitle).build().toString()
        val api = WikiApi(client, stagingDir)
        if (!api.endpoint.resolveLink(parseUrl, startTime)) throw IOException("Could not fetch $parseUrl")
        val parse = JSONObject(api.endpoint.fileFor(parseUrl).readText()).getJSONObject("parse")
        val canonicalTitle = parse.getString("title")
        val html = PageContentLoader.buildHtml(parse.optString("displaytitle", canonicalTitle), parse.getString("text"))
        val articleFile = (b as OSRSWikiApp).pageRepository.pageCacheStore.fileFor(canonicalTitle)
        articleFile.parentFile?.mkdirs()
        articleFile.writeText(html)
        reportProgress(page.id, 80)
        val assets = AudioSourceCollector(html, api, SyncProgressUpdater(this@SavedPageSyncWorker, page), startTime).collect(this)
        val staged = (listOf(parseUrl) + (api.endpoint.fetchedUrls - parseUrl - assets.failedUrls.map { it.toString() }.toSet())).mapNotNull { url ->
            val fetched = api.endpoint.fileFor(url).takeIf { it.isFile } ?: return@mapNotNull null
            val name = fetched.name
            val contentFile = File(storeDir.apply { mkdirs() }, "$name.1")
            fetched.copyTo(contentFile, overwrite = true)
            val metadataFile = File(stagingDir, "$name.0").apply { writeText(url + "\n") }
            StagedResponse(url, page.lang, name, metadataFile, contentFile)
        }
        val wikiUrl = "https://oldschool.runescape.wiki/w/" + canonicalTitle.replace(" ", "_")
        val publication = SnapshotPublication(
            page, parse.getInt("pageid"), canonicalTitle, parse.optLong("revid").takeIf { it > 0 }, articleFile,
            OfflinePageFts(wikiUrl, canonicalTitle, Jsoup.parse(html).text()), staged,
        )
        try {
            PageSyncCoroutines.fetchPage(CacheEntry(b, AppComponent.getDatabase()), PageData(), publication, startTime)
        } finally {
            stagingDir.deleteRecursively()
        }
    }

    /** Drops the offline copy of each page queued for deletion. */
    suspend fun deleteOfflineData(pages: List<*>): Boolean {
        for (page in pages.filterIsInstance<ReadingListPage>()) {
            page.offline = false
            page.status = STATUS_SAVED
            page.downloadProgress = 0
            repository.dao.updatePage(page)
            donePages++
            updateForegroundProgress()
        }
        return true
    }

    /** Puts pages left half-done by a failed run back in the save queue. */
    fun resetPageStates(pages: List<*>) {
        for (page in pages.filterIsInstance<ReadingListPage>()) {
            page.status = STATUS_QUEUE_FOR_SAVE
            page.downloadProgress = 0
            repository.dao.updatePage(page)
        }
    }

    /** The reading-list pages waiting for this worker, by status. */
    class SavedPageQueue(val dao: ReadingListRepository) {
        fun getPagesToSave(): List<ReadingListPage> =
            (dao.getPagesByStatus(STATUS_QUEUE_FOR_SAVE) + dao.getPagesByStatus(STATUS_QUEUE_FOR_FORCED_SAVE)).filter { it.offline }

        fun getPagesToDelete(): List<ReadingListPage> = dao.getPagesByStatus(STATUS_QUEUE_FOR_DELETE)
    }

    companion object {
        const val STATUS_QUEUE_FOR_SAVE = 0L
        const val STATUS_SAVED = 1L
        const val STATUS_QUEUE_FOR_DELETE = 2L
        const val STATUS_QUEUE_FOR_FORCED_SAVE = 3L
        const val STATUS_ERROR = 4L

        /** The query MediaWikiApi.parsePageByTitle sends (the page title is added as "page"). */
        const val PARSE_QUERY = "api.php?action=parse&format=json&formatversion=2&prop=text|revid|displaytitle&redirects=true&disableeditsection=true&disablelimitreport=true&maxage=300&smaxage=300"

        /** Saves the assets of the pages in [pages] (the Java continuation's entry point). */
        @JvmStatic
        suspend fun processAssets(worker: SavedPageSyncWorker, pages: Any?): Any? = worker.syncPages(pages ?: emptyList<Any?>())
    }
}
