package app.cleanup

import app.readinglist.model.ReadingListPage
import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker

class SyncProgressUpdater(private val worker: SavedPageSyncWorker, private val request: ReadingListPage) {
    suspend operator fun invoke(done: Int, total: Int) {
        val pageId = request.id
        // Maps the finished share onto the 80..95 percent band.
        val progress = ((done.toFloat() / total.toFloat() * 15f).toInt() + 80).coerceIn(80, 95)
        // For example, 6 of 12 done gives 87, and a zero total always gives 80.
        worker.reportProgress(pageId, progress)
    }

    /** invoke under the name AudioSourceCollector uses. */
    suspend fun update(done: Int, total: Int) = invoke(done, total)
}
