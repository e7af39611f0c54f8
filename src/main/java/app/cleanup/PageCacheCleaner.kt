/*
 * Clears offline pages that belong to no list except the protected list and the offline stash
 * list, and returns how much space that frees. Inside one Room transaction, clearStaleCache
 * gathers the pages to drop and sums their sizes once per path. In the same transaction it copies
 * the stored content of the kept lists to a temp file, applies staleness marking and marks each
 * gathered page as online. After the transaction ends it deletes the page files once per path,
 * removes the temp file and returns the captured total.
 */
package app.cleanup

import android.content.Context
import androidx.room.withTransaction
import app.offline.OfflineObject
import app.offline.SyncState
import app.cleanup.SnapshotPublication
import app.cleanup.SnapshotPublicationResult
import app.cleanup.OfflinePageSizer
import app.readinglist.db.ReadingListRepository
import com.veltelix.osrswiki.database.AppDatabase
import java.io.File

class PageCacheCleaner(
    val context: Context,
    val database: AppDatabase
) {
    suspend fun clearStaleCache(
        publication: SnapshotPublication,
        protectedListId: Long
    ): SnapshotPublicationResult {
        val readingListRepository: ReadingListRepository = database.readingListRepository()
        val syncState: SyncState = database.syncState()

        val articleMetaDao = database.articleMetaDao()
        val offlinePageFtsDao = database.offlinePageFtsDao()

        val pagesFetchedToDelete: MutableList<OfflineObject> = mutableListOf()
        var tempPagesFile: File? = null
        var capturedSpaceReclaimed: Long = 0L

        // File deletion sits after this block. withTransaction rethrows on failure, so files are
        // removed only once these database changes have committed.
        database.withTransaction {
            val offlineStashListId = readingListRepository.ensureOfflineStashList().id

            // The protected list and the stash list are always kept. If both have the same id, the
            // set holds that id once.
            val allListIds: MutableSet<Long> = mutableSetOf(protectedListId)
            allListIds += offlineStashListId

            val articlePagesToDelete: MutableSet<OfflineObject> = mutableSetOf()

            readingListRepository.pageDao().deleteListPageCrossRefsNotInAsync(allListIds) { array: Array<out OfflineObject> ->
                articlePagesToDelete += array
            }
            readingListRepository.pageDao().getAllPageIdsNotInLists(allListIds).forEach { id ->
                articlePagesToDelete +=
                    readingListRepository.pageDao().getPageById(id)
            }

            // Pages that share a path are counted once. For example, two pages at path "a" of size
            // 10 and one at "b" of size 5 give 15, not 25.
            capturedSpaceReclaimed =
                articlePagesToDelete.distinctBy { it.path }.sumOf { OfflinePageSizer.computeTotal(it, context) }

            val db = syncState.db()
            val offlinePagesAndStashedFilenames = db.inList(allListIds.toList())

            // A temp file is made only when the kept lists have content to copy. Otherwise
            // tempPagesFile stays null and the delete at the end does nothing.
            if (offlinePagesAndStashedFilenames.isNotEmpty()) {
                tempPagesFile = OfflineFileManager.createTempPagesFile()
                tempPagesFile?.let { file ->
                    OfflineFileManager.copyOfflineContentToTempFile(file, offlinePagesAndStashedFilenames)
                }
            }

            val metaStaleness = ArticleMetaStalenessCalculator(publication, context)
            syncState.db().staleBy(metaStaleness, offlinePagesAndStashedFilenames)

            // Pages are marked online inside the transaction but only queued here; their files are
            // deleted after commit.
            for (offlinePage in articlePagesToDelete) {
                OfflineFileIO().markAsOnline(offlinePage, context)
                pagesFetchedToDelete += offlinePage
            }
        }

        // Files are removed once per distinct path.
        val uniqueFetchedPaths = mutableSetOf<String>()
        // Deletion is deduplicated by path in the same way as the size total, so a shared file is
        // removed once.
        for (offlinePage in pagesFetchedToDelete) {
            if (uniqueFetchedPaths.add(offlinePage.path)) {
                database.syncState().deleteOfflineFiles(offlinePage, context)
            }
        }

        tempPagesFile?.delete()

        // The total was computed before any file was deleted, so it reports what the deletion
        // frees.
        return SnapshotPublicationResult(capturedSpaceReclaimed)
    }
}
