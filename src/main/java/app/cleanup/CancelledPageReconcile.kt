package app.cleanup

import android.content.Context
import app.readinglist.db.ReadingListRepository

/**
 * Reconciles a page whose saved-page sync was cancelled: a page still queued for saving (status 0
 * or 3) is taken out of the queue (no longer offline, status 1, no progress); if other pages are
 * still queued, the sync is enqueued again for them.
 */
internal fun reconcileCancelledPage(context: Context, repository: ReadingListRepository, pageId: Long) {
    val page = repository.getPageById(pageId) ?: return
    if (page.status == 0L || page.status == 3L) {
        page.offline = false
        page.status = 1L
        page.downloadProgress = 0
        repository.updatePage(page)
    }
    if (repository.getPagesByStatus(0L).isNotEmpty() || repository.getPagesByStatus(3L).isNotEmpty()) {
        SavedPageSyncScheduler.enqueueSavedPageSync(context)
    }
}
