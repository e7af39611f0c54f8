package app.page2

/** What an article prewarm reports while it runs (see [ArticleRestorer.prewarm]): the attempt began, the text is ready, or it failed. */
sealed class ArticleLoadEvent {
    /** A fetch of the article's text has started. */
    object AttemptStarted : ArticleLoadEvent()

    /** The article's text was fetched and processed. */
    data class TextReady(val result: DownloadResult) : ArticleLoadEvent()

    /** The fetch failed with [error]. */
    data class ErrorResult(val error: Throwable) : ArticleLoadEvent()
}
