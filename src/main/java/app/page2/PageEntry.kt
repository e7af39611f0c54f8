package app.page2

/** UI state of one article: what PageUiUpdater shows (loading, progress, error or HTML) and where it came from. */
data class PageEntry(
    @JvmField val title: String? = null,
    @JvmField val html: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val progress: Int? = null,
    @JvmField val progressText: String? = null,
    @JvmField val error: String? = null,
    @JvmField val pageId: Int? = null,
    @JvmField val revisionId: Long? = null,
    @JvmField val baseUrl: String? = null,
    @JvmField val isRecovered: Boolean = false
)
