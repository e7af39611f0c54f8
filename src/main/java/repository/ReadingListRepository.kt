package repository

import app.readinglist.ReadingListPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Repository of the saved (reading-list) pages over their DAO, for the saved-pages search. */
class ReadingListRepository(val dao: app.readinglist.db.ReadingListRepository) {

    /** The saved pages whose title or description contains [query] (case-insensitive); emits again on each change. */
    @Suppress("UNCHECKED_CAST")
    fun search(query: String): Flow<List<ReadingListPage>> =
        (dao.observeAll() as Flow<List<ReadingListPage>>).map { pages ->
            pages.filter {
                it.displayTitle.contains(query, ignoreCase = true) ||
                    (it.description?.contains(query, ignoreCase = true) ?: false)
            }
        }
}
