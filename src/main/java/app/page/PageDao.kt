package app.page

import app.db.ArticleMetaDao

/** The local article cache read by page id: article_meta rows through [ArticleMetaDao]. */
class PageDao(private val dao: ArticleMetaDao) {
    fun getPage(pageId: Int): CachedPage? = dao.getByPageId(pageId)?.let {
        CachedPage(it.pageId, it.title, it.localFilePath, null, it.revisionId, it.lastFetchedTimestamp)
    }
}

/** One cached article: its page id, title, HTML file path, description, revision and cache time. */
data class CachedPage(
    val id: Int,
    val title: String,
    val filePath: String,
    val description: String?,
    val revisionId: Long?,
    val cachedAt: Long,
)
