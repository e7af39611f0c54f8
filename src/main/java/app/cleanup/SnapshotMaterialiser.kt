package app.cleanup

import android.content.Context
import androidx.room.withTransaction
import app.offline.OfflineObject
import articles.SearchRepository
import com.veltelix.osrswiki.database.AppDatabase
import java.io.File
import kotlin.jvm.internal.Ref

/** Where a page snapshot is published: the app context and database. */
class CacheEntry(val context: Context, val database: AppDatabase)

/** What a publication replaced: the old HTML file and the offline objects no page uses any more (deleted once it commits). */
class PageData {
    var previousFile: File? = null
    val replacedObjects: ArrayList<OfflineObject> = ArrayList()
}

/**
 * Publishes the snapshot of a saved page in one transaction (offline objects, article_meta, the
 * full-text entry and the page's size, see OfflinePageSizer), stamped with generation, then
 * deletes the files it replaced. A page that left the save queue makes the snapshot stale.
 */
internal suspend fun materialiseSnapshot(data: PageData, entry: CacheEntry, publication: SnapshotPublication, generation: Long): SnapshotPublicationResult {
    val database = entry.database
    val previousFile = Ref.ObjectRef<File?>()
    val size = Ref.LongRef()
    val request = PageSizeRequest(
        publication.page,
        publication.assets.filterIsInstance<StagedResponse>(),
        publication.mediaWikiPageId,
        publication.canonicalTitle,
        publication.articleFile,
        publication.revisionId,
        publication.ftsEntry,
    )
    try {
        database.withTransaction {
            OfflinePageSizer(
                database.readingListRepository(), request, database.offlineObjectDao(), database.articleMetaDao(), generation,
                previousFile, SearchRepository(database.offlinePageFtsDao()), size, PageCacheCleaner(entry.context, database), data.replacedObjects,
            ).run()
        }
    } catch (e: PageUnavailableException) {
        throw StaleSnapshotPublicationException(e.pageId)
    }
    data.previousFile = previousFile.element
    data.previousFile?.delete()
    for (obj in data.replacedObjects) database.syncState().deleteOfflineFiles(obj, entry.context)
    return SnapshotPublicationResult(size.element)
}
