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
                saver.invoke(PageSyncRequest(page.wiki?.url + "/w/" + page.apiTitle.replace(' ', '_'), page.apiTitle, ArticlePrewarmRequest(null, page.apiTitle).key))
                page.offline = true
                page.status = STATUS_SAVED
                page.downloadProgress = 100
                repository.dao.updatePage(page)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(logTag, "Failed to save page ${page.apiTitle}", e)
                page.status = STATUS_ERROR
                repository.dao.updatePage(page)
                success = false
            }
            donePages++
            updateForegroundProgress()
        }
        return success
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

        /** Saves the assets of the pages in [pages] (the Java continuation's entry point). */
        @JvmStatic
        suspend fun processAssets(worker: SavedPageSyncWorker, pages: Any?): Any? = worker.syncPages(pages ?: emptyList<Any?>())
    }
}
