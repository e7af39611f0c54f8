package articles

import app.db.OfflinePageFts
import app.db.OfflinePageFtsDao

/** The offline full-text entries (offline_page_fts), keyed by page url. */
class SearchRepository(private val dao: OfflinePageFtsDao) {
    fun deleteByKey(key: String) = dao.deleteByUrl(key)

    fun insert(entry: OfflinePageFts) = dao.insert(entry)
}
