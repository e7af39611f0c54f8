/*
 * Runs the prewarm use case for one page and passes each progress value on to the content source
 * along with the theme callback. The download work runs on the IO dispatcher through a channel
 * flow. Progress is handled in the collector's own context.
 */
package app.page2

import app.log.AppLogger
import app.prewarm.ArticlePrewarmRequest
import theme.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Downloads the priority assets of a page and hands the download progress
 * to the content loader.
 */
private class PriorityAssetDownloader(
    private val contentSource: PageContentSource,
    private val pageId: Int,
    private val pageUrl: String,
    private val forceNetwork: Boolean,
    private val title: String,
    private val callback: Theme
) {
    suspend fun download() {
        AppLogger.log("PageContentLoader: Collecting download progress flow.")
        val prewarmUseCase = contentSource.prewarmUseCase
        AppLogger.log("downloadPriorityAssets: pageId=$pageId title=$title pageUrl=$pageUrl forceNetwork=$forceNetwork")
        val request = ArticlePrewarmRequest(pageId, title)
        // Collect progress from prewarm flow
        val flow = channelFlow {
            // The channelFlow lets values be emitted from the IO context that flowOn sets, and
            // forceNetwork is passed straight through to prewarm.
            prewarmUseCase.prewarm(request, forceNetwork).collect { send(it) }
        }.flowOn(Dispatchers.IO)
        flow.collect { progress -> contentSource.onDownloadProgress(progress, callback) }
    }
}
