package app.cleanup

import app.db.OfflinePageFts
import app.readinglist.ReadingListPage
import java.io.File

/**
 * One saved page to store offline: the reading-list item, its staged assets, the wiki page id and
 * title, the stored HTML file, the revision and the full-text entry.
 */
class PageSizeRequest(
    val item: ReadingListPage,
    val assets: List<StagedResponse>,
    val pageId: Int,
    val title: String,
    val htmlFile: File,
    val revisionId: Long?,
    val searchEntry: OfflinePageFts,
)
