/*
 * Groups suspend helpers for saved-page sync: row-count checks against the reading-list
 * repository, and snapshot fetching that turns a stale publication into null.
 */
package app.cleanup

import app.readinglist.db.ReadingListRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

object PageSyncCoroutines {

    suspend fun checkSyncState(repo: ReadingListRepository, pageId: Long, generation: Long): SavedPageSyncCancellationOutcome {
        // The stored-page check runs the status update for this generation, so it writes as well
        // as reads.
        val cachedFinished = hasStoredPage(repo, pageId, generation)
        // Content counts as present if either the pending list or the full list is non-empty.
        val hasContent = repo.loadPending().isNotEmpty() || repo.loadAll().isNotEmpty()
        return SavedPageSyncCancellationOutcome(cachedFinished, hasContent)
    }

    // True when the update touched exactly one row.
    suspend fun hasStoredPage(repo: ReadingListRepository, pageId: Long, generation: Long): Boolean =
        repo.updatePageStatus(generation, pageId) == 1

    // True when the update touched exactly one row.
    suspend fun updatePageGeneration(repo: ReadingListRepository, pageId: Long, generation: Long, timestamp: Long): Boolean =
        repo.updatePageGeneration(timestamp, generation, pageId) == 1

    /**
     * generation defaults to the current wall-clock milliseconds; a
     * StaleSnapshotPublicationException yields null rather than propagating.
     */
    suspend fun fetchPage(
        page: CacheEntry,
        title: PageData,
        publicationRepository: SnapshotPublication,
        generation: Long = System.currentTimeMillis(),
    ): SnapshotPublicationResult? =
        try { fetchPageData(page, title, publicationRepository, generation) }
        catch (err: StaleSnapshotPublicationException) { null }

    suspend fun fetchPageData(entry: CacheEntry, data: PageData, repo: SnapshotPublication, gen: Long): SnapshotPublicationResult =
        withContext(NonCancellable) {
            materialiseSnapshot(
                data,
                entry,
                repo,
                gen,
            )
        }
}
