package app.page2

/** UI state of one article: what PageUiUpdater shows (loading, progress, error or HTML) and where it came from. */
data class PageEntry @JvmOverloads constructor(
    @JvmField val title: String? = null,
    @JvmField val html: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val progress: Int? = null,
    @JvmField val progressText: String? = null,
    @JvmField val error: String? = null,
    @JvmField val pageId: Int? = null,
    @JvmField val revisionId: Long? = null,
    @JvmField val baseUrl: String? = null,
    @JvmField val isRecovered: Boolean = false,
    /** The image a File: page shows above its content (ImageUrlLoader), else null. */
    @JvmField val imageUrl: String? = null,
    /** The title as plain text (markup of a display title stripped). */
    @JvmField val description: String? = null,
    /** When the entry was loaded (ms since the epoch); null when not known. */
    @JvmField val timestamp: Long? = null
) {
    /** A loaded page as ImageUrlLoader builds it: [articleHtml] is the page document and [url] its wiki address. */
    constructor(
        imageUrl: String?, id: Int?, title: String?, description: String?, articleHtml: String?, url: String?, revisionId: Long?, timestamp: Long
    ) : this(title = title, html = articleHtml, pageId = id, revisionId = revisionId, baseUrl = url, imageUrl = imageUrl, description = description, timestamp = timestamp)

    /** The page id under the name the link handler reads. */
    val id: Int? get() = pageId

    /** The page document under the name the link handler reads. */
    val content: String? get() = html
}
