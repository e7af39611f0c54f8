package app.cleanup

import android.content.Context
import app.dbutil.performBlocking
import app.offline.OfflineObject
import app.offline.PageSyncRequest
import app.prewarm.ArticlePrewarmRequest
import app.readinglist.ReadingListPage
import app.readinglist.db.PageStatusUpdate
import app.wiki.util.WikiUtils
import com.veltelix.osrswiki.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drops the offline data of saved pages: each page leaves the offline objects it uses (an object
 * no page uses any more loses its file and row), its article_meta row and full-text entry go, and
 * the page is marked not offline (status 1, size 0). With resave, each page is then saved again
 * through saver (a PageSyncRequest, as the sync worker saves pages).
 */
class SavedPagesCleaner(val context: Context, val database: AppDatabase, private val saver: (Any?) -> Any?) {
    /** Returns the bytes reclaimed; mtime is the time written on the pages (0 = now). */
    suspend fun cleanUpPages(pages: List<*>?, resave: Boolean, mtime: Long): SnapshotPublicationResult = withContext(Dispatchers.IO) {
        val syncState = database.syncState()
        var reclaimed = 0L
        for (page in pages.orEmpty().filterIsInstance<ReadingListPage>()) {
            val unused = ArrayList<OfflineObject>()
            for (obj in syncState.getObjectsUsedBy(page.id)) {
                val usedBy = WikiUtils.removeIdFromList(page.id, obj.usedByStr)
                syncState.update(OfflineObject.copyWithUsedByStr(obj, usedBy))
                if (usedBy.isEmpty()) unused.add(obj)
            }
            for (obj in unused) {
                reclaimed += OfflinePageSizer.computeTotal(obj, context)
                syncState.deleteOfflineFiles(obj, context)
            }
            page.mediaWikiPageId?.let { pageId ->
                database.articleMetaDao().getByPageId(pageId)?.let { meta ->
                    val file = java.io.File(meta.localFilePath)
                    val length = file.length()
                    if (file.delete()) reclaimed += length
                    database.offlinePageFtsDao().deleteByUrl(meta.wikiUrl)
                    database.articleMetaDao().delete(meta)
                }
            }
            performBlocking(database, false, true, PageStatusUpdate(if (mtime != 0L) mtime else System.currentTimeMillis(), page.id, 0))
            if (resave) {
                saver(PageSyncRequest(page.wiki?.url + "/w/" + page.apiTitle.replace(' ', '_'), page.apiTitle, ArticlePrewarmRequest(null, page.apiTitle).key))
            }
        }
        SnapshotPublicationResult(reclaimed)
    }
}
