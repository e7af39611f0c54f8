package app.cleanup

import androidx.room.util.getTotalChangedRows
import app.dbutil.performBlocking
import app.readinglist.db.ReadingListRepository

/** Confirms a finished offline save on the reading-list page. */
object OfflineSaveVerifier {
    /**
     * Marks the page saved offline (status 1, progress 100) with its total size and save time,
     * only while it is still queued for saving (status 0 or 3). True if the page was updated.
     */
    @JvmStatic
    fun confirmSaved(repository: ReadingListRepository, pageId: Long, totalBytes: Long, savedAt: Long): Boolean =
        performBlocking(repository.database, false, true) { connection ->
            connection.prepare("UPDATE ReadingListPage SET offline = 1, status = 1, downloadProgress = 100, sizeBytes = ?, mtime = ? WHERE id = ? AND status IN (0, 3)").use {
                it.bindLong(1, totalBytes)
                it.bindLong(2, savedAt)
                it.bindLong(3, pageId)
                it.step()
            }
            getTotalChangedRows(connection) == 1
        }
}
