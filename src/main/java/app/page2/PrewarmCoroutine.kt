/*
 * Prewarms an article by fetching its processed HTML and caching it without rendering, reporting
 * progress to a ProducerScope of ArticleLoadEvent. The key is marked in prewarmKeys and registered
 * before AttemptStarted is sent. Fetch events are forwarded as they arrive. The run ends with
 * either TextReady or ErrorResult.
 */
package app.page2

import app.log.AppLogger
import app.prewarm.ArticlePrewarmRequest
import g4.e_2
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

    internal suspend fun ArticleRestorer.runPrewarm(
        request: ArticlePrewarmRequest,
        forceRefresh: Boolean,
        scope: ProducerScope<ArticleLoadEvent>
    ) {
        val startNs = System.nanoTime()
        val trackedRequest = request
        // Mark the key as being prewarmed.
        prewarmKeys[trackedRequest.key.toCacheKey()] = true
        PageKeyUtils.registerKeys(trackedRequest)
        scope.send(ArticleLoadEvent.AttemptStarted)

        try {
            // Acquire bytes/text but DO NOT render or navigate.
            val result = fetcher.fetch(
                request = trackedRequest,
                forceRefresh = forceRefresh,
                onEvent = { event -> scope.send(event) }
            )
            cacheProcessedHtml(trackedRequest, result.processedHtml)

            // The nanosecond difference becomes whole milliseconds by integer division, e.g.
            // 1_234_567_890 ns gives 1234 ms.
            val elapsedMs = ((System.nanoTime() - startNs) / 1_000_000L)
            AppLogger.i("ArticlePrewarmTiming: foreground_text_ready key=${trackedRequest.key.toCacheKey()} elapsedMs=$elapsedMs source=${result.source} chars=${result.processedHtml.length}")

            scope.send(ArticleLoadEvent.TextReady(result))
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Throwable) {
            val ctx = "fetchParseResult: key=${trackedRequest.key.toCacheKey()}"
            // Each branch logs with the key as context and chooses the exception to send; every
            // type except e_2 is surfaced unchanged.
            val surfaced = when (e) {
                is UnknownHostException -> {
                    AppLogger.e("$ctx DNS/network failure", e)
                    e
                }
                is SocketTimeoutException -> {
                    AppLogger.e("$ctx timeout", e)
                    e
                }
                is ConnectException -> {
                    AppLogger.e("$ctx connection failure", e)
                    e
                }
                is IOException -> {
                    // An IOException whose message is "Canceled", in any letter case, is logged at
                    // info level rather than as an error.
                    if (e.message?.equals("Canceled", ignoreCase = true) == true) {
                        AppLogger.i("$ctx canceled")
                        e
                    } else {
                        AppLogger.e("$ctx network failure", e)
                        e
                    }
                }
                is e_2 -> {
                    AppLogger.e("$ctx JSON parsing failure", e)
                    // An e_2 is replaced by an IOException that keeps the original as its cause.
                    IOException("Invalid API response format", e)
                }
                else -> {
                    AppLogger.e("$ctx unexpected ${e::class.simpleName}", e)
                    e
                }
            }
            scope.send(ArticleLoadEvent.ErrorResult(surfaced))
        }
    }
