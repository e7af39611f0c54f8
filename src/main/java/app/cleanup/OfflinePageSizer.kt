/*
 * Records one reading-list page as saved offline and works out its stored size. run checks the
 * stored item's status, then updates the shared offline-object table so each asset lists this item
 * among its users. It also detaches the item from objects it no longer uses. It then upserts the
 * article metadata, replaces the search entry, and writes the page and revision ids back to the
 * item. Results go out through the holders passed in: the superseded HTML file, the byte total,
 * and the objects whose files were replaced or orphaned, all for the caller to act on.
 */
package app.cleanup

import android.util.Log
import app.db.ArticleMetaDao
import app.db.ArticleMetaEntity
import articles.SearchRepository
import java.io.File
import kotlin.jvm.internal.Ref
import app.offline.OfflineObject
import offlinestore.OfflineObjectDao
import app.readinglist.db.ReadingListRepository
import app.wiki.util.WikiUtils

internal class OfflinePageSizer(
    private val readingListRepository: ReadingListRepository,
    private val request: PageSizeRequest,
    private val offlineObjectDao: OfflineObjectDao,
    private val articleMetaDao: ArticleMetaDao,
    private val savedAt: Long,
    private val previousFile: Ref.ObjectRef<File?>,
    private val searchRepository: SearchRepository,
    private val sizeHolder: Ref.LongRef,
    private val appHolder: PageCacheCleaner,
    private val pendingPages: ArrayList<OfflineObject>
) {
    suspend fun run() {
        val item = request.item
        val assets = request.assets
        // A missing item and one in a disallowed state both end in the same exception, before
        // anything is written.
        val stored = readingListRepository.getItem(item.id) ?: throw PageUnavailableException(item.id)
        // Only items in state 0 or 3 may be saved offline
        if (stored.status != 0L && stored.status != 3L) {
            throw PageUnavailableException(item.id)
        }

        // This snapshot is taken before the upserts below, so the stale-object pass only considers
        // objects the page used before this save.
        val existingObjects = offlineObjectDao.getForPage(item.id)
        val assetKeys = LinkedHashSet<String>()
        for (asset in assets) {
            assetKeys.add(asset.key)
        }
        for (asset in assets) {
            val existing = offlineObjectDao.find(asset.key, asset.type, "READING_LIST")
            // The item id is added to the parsed user list of the shared object; a new object
            // starts from an empty list.
            val usedBy = WikiUtils.parseIds(existing?.usedBy ?: "") + item.id
            val obj = OfflineObject(
                existing?.id ?: 0L,
                asset.key,
                asset.type,
                asset.fileName,
                1,
                WikiUtils.joinIds(usedBy),
                "READING_LIST"
            )
            if (existing == null) {
                offlineObjectDao.insert(obj)
            } else {
                offlineObjectDao.update(obj)
                // The object keeps its row but now points at a new file, so the old record, with
                // its previous fileName, is queued.
                if (existing.fileName != asset.fileName) {
                    pendingPages.add(existing)
                }
            }
        }
        for (obj in existingObjects.filter { it.key !in assetKeys }) {
            val usedBy = WikiUtils.removeId(item.id, obj.usedBy)
            // When this item was the last user, the row is deleted and queued; otherwise only this
            // id is removed from usedBy.
            if (usedBy.isEmpty()) {
                offlineObjectDao.deleteById(obj.id)
                pendingPages.add(obj)
            } else {
                offlineObjectDao.update(OfflineObject.copyWithUsedByStr(obj, usedBy))
            }
        }

        val existingMeta = articleMetaDao.getByPageId(request.pageId)
        // Reusing the existing row id and keeping its cacheTag means an update overwrites the rest
        // of the row.
        val articleMetaEntity = ArticleMetaEntity(
            existingMeta?.id ?: 0L,
            request.pageId,
            request.title,
            "https://oldschool.runescape.wiki/w/" + request.title.replace(" ", "_"),
            request.htmlFile.absolutePath,
            savedAt,
            request.revisionId,
            existingMeta?.cacheTag
        )
        if (existingMeta == null) {
            articleMetaDao.insert(articleMetaEntity)
        } else {
            articleMetaDao.update(articleMetaEntity)
        }
        // Remember the previously stored HTML file if it differs from the new one
        previousFile.element = existingMeta?.filePath
            ?.takeIf { it != request.htmlFile.absolutePath }
            ?.let { File(it) }

        // Deleting before inserting leaves a single entry for this key.
        searchRepository.deleteByKey(request.searchEntry.key)
        searchRepository.insert(request.searchEntry)
        readingListRepository.updatePageId(item.id, request.pageId)
        val revisionId = request.revisionId
        if (revisionId != null) {
            readingListRepository.updateRevisionId(item.id, revisionId)
        }

        val pageId = item.id
        val context = appHolder.context
        val assetFileSize = try {
            // Sums the "<fileName>.1" files of every object now linked to the page, looked up in
            // the folder for its storage. Unknown storage, a missing folder or a missing file
            // counts as 0, and any exception makes the whole asset sum 0 rather than failing the
            // save.
            offlineObjectDao.getForPage(pageId).sumOf { obj ->
                val baseDir = when (obj.storage) {
                    "READING_LIST" -> File(context.filesDir, "offline_pages_rl")
                    "FULL_ARCHIVE" -> context.getExternalFilesDir(null)?.let { File(File(it, "wiki_archive"), "content") }
                    else -> null
                }
                val f = baseDir?.takeIf { it.exists() }?.resolve("${obj.fileName}.1")?.takeIf { it.exists() }
                f?.length() ?: 0L
            }
        } catch (e: Exception) {
            Log.e("OfflineObjectDao", "Error getting total bytes for page ID $pageId", e)
            0L
        }
        val pageFileSize = request.htmlFile.length()
        // For example, a 120,000-byte HTML file with assets of 30,000 and 50,000 bytes gives
        // 200,000.
        val total = pageFileSize + assetFileSize
        sizeHolder.element = total

        // The total and savedAt go to the verifier; a false result raises the same exception after
        // all the writes above.
        val result = OfflineSaveVerifier.confirmSaved(readingListRepository, item.id, total, savedAt)
        if (!result) {
            throw PageUnavailableException(item.id)
        }
    }

    companion object {
        /** The size of the stored file of obj ("<path>.1" in its save type's folder); 0 if it is missing. */
        fun computeTotal(obj: OfflineObject, context: android.content.Context): Long =
            com.veltelix.osrswiki.savedpages.CacheConfig.getInstance(context).dirFor(obj.saveType)
                ?.resolve(obj.path + ".1")?.takeIf { it.exists() }?.length() ?: 0L
    }
}
