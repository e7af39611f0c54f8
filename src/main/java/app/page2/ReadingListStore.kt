package app.page2

import app.db.ArticleMetaDao
import app.db.ArticleMetaEntity
import java.io.File

/** Loads saved pages from the ArticleMeta cache (the row and its stored HTML file) as [PageEntry]s. */
class ReadingListStore(private val dao: ArticleMetaDao, private val cacheStore: PageCacheStore) {
    /** The saved page titled [title]: its ArticleMeta row, else the file saved under the title; null if neither. Blocking. */
    fun loadByTitle(title: String): PageEntry? =
        dao.getByTitle(title)?.let { toEntry(it) } ?: cacheStore.load(title)?.let { PageEntry(title = title, html = it) }

    /** The saved page with this page id, from its ArticleMeta row; null if none or its file is gone. Blocking. */
    fun loadByPageId(pageId: Int): PageEntry? = dao.getByPageId(pageId)?.let { toEntry(it) }

    /** Points the ArticleMeta row of [title], if there is one, at the newly saved [file]. */
    fun recordSaved(title: String, file: File) {
        val row = dao.getByTitle(title) ?: return
        dao.update(ArticleMetaEntity(row.id, row.pageId, row.title, row.wikiUrl, file.absolutePath, System.currentTimeMillis(), row.revisionId, row.categories))
    }

    private fun toEntry(row: ArticleMetaEntity): PageEntry? {
        val file = row.localFilePath?.let { File(it) }?.takeIf { it.isFile } ?: return null
        return PageEntry(title = row.title, html = file.readText(), pageId = row.pageId, revisionId = row.revisionId, baseUrl = row.wikiUrl)
    }
}
