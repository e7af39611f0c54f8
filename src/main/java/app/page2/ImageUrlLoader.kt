/*
 * Builds a `PageEntry` for a file page by fetching the image info and the page content at the same
 * time, each through `pages.withRetry`. It fails if either fetch fails or no image URL can be
 * found. Otherwise it puts an `<img>` tag above the content HTML and stores the result through
 * `pages.articleCache`. A `Lifecycle` extension runs a block each time the lifecycle reaches a
 * given state, cancels it when the lifecycle drops below that state, and stays suspended until
 * `ON_DESTROY`.
 */
package app.page2

import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.core.AppContext
import app.settings.DisplaySettings
import com.veltelix.osrswiki.util.Result
import app.page2.PageEntry
import app.page2.PageRepository
import theme.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class ImageUrlLoader(
    private val pages: PageRepository,
    private val title: String,
    private val theme: Theme,
) {
    /**
     * Loads image metadata and page content in parallel and combines the results
     * into a `PageEntry` whose HTML shows the image above the page content.
     */
    suspend fun load(): Result<PageEntry> = coroutineScope {
        // Both requests start before either is awaited, so they run concurrently; an exception
        // thrown in one cancels the other through `coroutineScope`.
        val imageInfoDeferred = async {
            pages.withRetry(title = title, pipeline = 0) {
                OldSchoolWikiApiClient.getImageInfo(title)
            }
        }
        val contentDeferred = async {
            pages.withRetry(title = title, pipeline = 1) {
                OldSchoolWikiApiClient.getPageContent(title)
            }
        }

        val imageInfoResult = imageInfoDeferred.await()
        val contentResult = contentDeferred.await()

        // The image result is checked first, so when both fail, the image error is the one
        // reported.
        if (imageInfoResult is Result.Failure) return@coroutineScope Result.Failure(imageInfoResult.error, imageInfoResult.cause)
        if (contentResult is Result.Failure) return@coroutineScope Result.Failure(contentResult.error, contentResult.cause)

        // Only the first image of the first page info is used; any null along the chain makes the
        // URL null.
        val imageUrl =
            (imageInfoResult as Result.Success).value.query
                ?.pageInfos
                ?.firstOrNull()
                ?.images
                ?.firstOrNull()
                ?.url
        val contentResponseValue = (contentResult as Result.Success).value

        // A missing URL fails the whole load even when the content fetch succeeded.
        if (imageUrl == null) {
            return@coroutineScope Result.Failure("Failed to extract image URL for File page: $title", null)
        }

        // The URL is HTML-encoded so quotes or ampersands in it cannot break out of the `src`
        // attribute; null content text leaves just the image and the line break.
        val modifiedContent =
            """<img src="${TextUtils.htmlEncode(imageUrl)}" style="background-color: #333;"/>""" +
                "<br/>" +
                (contentResponseValue.text ?: "")

        val canonicalTitle = contentResponseValue.title
        // The display title is the storage key when present, with the canonical title as the
        // fallback; the canonical title is also passed as its own key.
        val storageKey = contentResponseValue.displayTitle ?: canonicalTitle
        val settingEnabled = DisplaySettings.from(AppContext.get()).enabled
        val finalHtml =
            pages.articleCache.cache(
                title = storageKey,
                fullHtml = modifiedContent,
                theme = theme,
                settingEnabled = settingEnabled,
                canonicalKey = canonicalTitle,
            )

        Result.Success(
            PageEntry(
                imageUrl = imageUrl,
                id = contentResponseValue.pageId,
                title = storageKey,
                // The display title may carry markup; strip it to plain text.
                description =
                    if (storageKey.isEmpty()) {
                        // An empty key is returned as is, without parsing.
                        storageKey
                    } else {
                        Html.fromHtml(storageKey, Html.FROM_HTML_MODE_LEGACY).toString().trim()
                    },
                articleHtml = finalHtml,
                url = app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki/w/${canonicalTitle.replace(" ", "_")}"),
                revisionId = contentResponseValue.revisionId,
                timestamp = System.currentTimeMillis(),
            ),
        )
    }

    suspend fun Lifecycle.observeWhileState(
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // A destroyed lifecycle gives no later `ON_DESTROY`, which is the only event that ends the
        // suspension below.
        if (currentState == Lifecycle.State.DESTROYED) return
        var job: Job? = null
        var observer: LifecycleEventObserver? = null

        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                // The lock makes a relaunched block wait until the cancelled earlier run releases
                // it, so two runs never overlap.
                val mutex = Mutex()
                val newObserver =
                    LifecycleEventObserver { _, event ->
                        if (event == startEvent) {
                            job = scope.launch { mutex.withLock { block() } }
                        } else if (event == cancelEvent) {
                            job?.cancel()
                            job = null
                        }
                        // Resuming ends the suspension, and the `finally` block then does the
                        // cleanup.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cont.resume(Unit)
                        }
                    }
                observer = newObserver
                addObserver(newObserver)
            }
        } finally {
            // This runs after a normal resume and also when the caller is cancelled, so neither
            // the job nor the observer outlives the call.
            job?.cancel()
            observer?.let { removeObserver(it) }
        }
    }
}
