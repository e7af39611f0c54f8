package app.page

/** What the article viewer shows: loading and error state plus the page's content and cache details. */
data class ViewerModel(
    val isLoading: Boolean = false,
    val error: String? = null,
    val errorMessage: String? = null,
    val pageId: Int? = null,
    val title: String? = null,
    val displayTitle: String? = null,
    val content: String? = null,
    val description: String? = null,
    val revisionId: Long? = null,
    val cachedAt: Long? = null,
    val filePath: String? = null,
    val isFromCache: Boolean = false,
)
