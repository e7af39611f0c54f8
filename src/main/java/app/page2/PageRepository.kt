package app.page2

import android.util.Log
import app.readinglist.db.ReadingListRepository
import app.shape.WikiSite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PageRepository(
    val readingListStore: ReadingListStore,
    val pageCacheStore: PageCacheStore,
    val articleCache: ArticleCache,
    val readingListDao: ReadingListRepository?
) {
    /**
     * Checks if a page with the given title is in the reading list (pending downloads).
     * If it is, and its metadata is in the cache, it returns a [PageEntry] populated
     * with the cached metadata. Otherwise, it loads the page by title from [readingListStore].
     */
    suspend fun getSavedPageByTitle(title: String): PageEntry? {
        // 1. Try to find it using title variants (with, without underscores, etc.)
        val entry = findSavedPageByTitleVariants(title)
        // A cached reading-list match wins. The loadByTitle fallback still runs when
        // readingListDao is null.
        if (entry != null) {
            return entry
        }

        // 2. Not saved locally, load it by title on the IO dispatcher
        return withContext(Dispatchers.IO) {
            readingListStore.loadByTitle(title)
        }
    }

    /**
     * Checks if a page with the given pageId is in the reading list (pending downloads)
     * and if its metadata is present in the cache.
     */
    suspend fun getSavedPageById(pageId: Int): PageEntry? {
        if (readingListDao == null) {
            return null
        }

        // Any failure is logged and reported as null, the same as "not saved".
        try {
            // 1. Find page in ReadingList (pending state) by pageId
            readingListDao.observeAll().first().firstOrNull {
                it.pageId == pageId && it.isPending()
            } ?: return null

            // 2. Try to load from ArticleMeta cache
            val manifest = withContext(Dispatchers.IO) { readingListStore.loadByPageId(pageId) }
            if (manifest != null) {
                Log.i("PageRepository", "Found saved page for pageId: $pageId in ReadingList, loading from ArticleMeta cache.")
                return manifest.copy(isRecovered = true)
            }
            return null
        } catch (e: Exception) {
            Log.e("PageRepository", "Error checking for saved page with pageId: $pageId", e)
            return null
        }
    }

    /**
     * Helper to find a saved page by title, trying common variants.
     */
    suspend fun findSavedPageByTitleVariants(title: String): PageEntry? {
        // Deduplicated, so a title with neither spaces nor underscores gets one lookup. "Old
        // School_Wiki" gives three: itself, "Old_School_Wiki" and "Old School Wiki".
        val variants = listOf(
            title,
            title.replace(" ", "_"),
            title.replace("_", " ")
        ).distinct()

        if (readingListDao == null) return null

        // An exception on any variant stops the remaining variants and yields null, so callers
        // can't tell an error from "not saved".
        try {
            for (variant in variants) {
                // Look up the reading list entry for this specific variant
                val item = readingListDao.loadAll().filterIsInstance<app.readinglist.ReadingListPage>().firstOrNull { it.wiki == WikiSite.DEFAULT && it.lang == "en" && it.namespace == Namespace.MAIN && it.apiTitle == variant }
                if (item != null && item.isPending()) {
                    val pageId = item.pageId
                    if (pageId != null) {
                        val manifest = withContext(Dispatchers.IO) { readingListStore.loadByPageId(pageId) }
                        if (manifest != null) {
                            Log.i("PageRepository", "Found saved page for title: '$title' in ReadingList, loading from ArticleMeta cache.")
                            // Returns a copy flagged isRecovered; the entry from loadByPageId is
                            // returned unchanged only through this copy.
                            return manifest.copy(isRecovered = true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("PageRepository", "Error checking for saved page with title: '$title'", e)
        }
        return null
    }

    /** Fetches the article at [url] and keeps it for offline reading under [title]; blocks until stored (the sync workers call it from a worker thread). */
    fun savePage(url: String, title: String) {
        readingListStore.recordSaved(title, pageCacheStore.save(url, title))
    }

    companion object
}
