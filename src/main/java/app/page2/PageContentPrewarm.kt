package app.page2

import android.text.TextUtils
import app.log.AppLogger
import theme.Theme
import java.util.WeakHashMap

/** One [ArticleRestorer] per content loader, built on the loader's API at first use. */
private val restorers = WeakHashMap<PageContentLoader, ArticleRestorer>()

/** The article prewarm of this content loader (PriorityAssetDownloader collects its events). */
val PageContentSource.prewarmUseCase: ArticleRestorer
    get() = synchronized(restorers) { restorers.getOrPut(this) { ArticleRestorer(api) } }

/**
 * Shows a prewarm event of the loaded article in the view-model's PageEntry: loading when the attempt starts, the
 * processed document when the text is ready, the error when it failed; then tells the screen on the main thread.
 */
fun PageContentSource.onDownloadProgress(event: ArticleLoadEvent, theme: Theme) {
    val shownTitle = title
    val entry = when (event) {
        is ArticleLoadEvent.AttemptStarted -> PageEntry(title = shownTitle, isLoading = true, progress = 0, progressText = "Loading $shownTitle…")
        is ArticleLoadEvent.TextReady -> {
            val parse = event.result.parseResult
            PageEntry(
                title = if (!TextUtils.isEmpty(parse.displaytitle)) parse.displaytitle else parse.title ?: shownTitle,
                html = event.result.processedHtml,
                progress = 100,
                revisionId = parse.revid,
            )
        }
        is ArticleLoadEvent.ErrorResult -> PageEntry(title = shownTitle, error = "Could not load $shownTitle: ${event.error.message}")
    }
    AppLogger.log("PageContentLoader: download progress ${event::class.simpleName} theme=${theme.key}")
    handler.post {
        viewModel.uiState = entry
        onStateChanged?.run()
    }
}
