/*
 * Resolves a wiki link title to a page in one of two modes. Mode 0 only fetches the saved page
 * from the handler's repository. Any other mode either streams a network page load into a
 * collector when connected, or looks up the saved copy and opens it offline. The offline path
 * re-enters this class in mode 0.
 */
package app.page2

import android.util.Log
import com.veltelix.osrswiki.page.PageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.flow.BlockFlow
import app.page.SuspendBlockContinuation

/**
 * Variant 0 loads the saved page for [title].
 * Any other variant opens the link: it loads the page over the network when connected,
 * and otherwise falls back to the locally saved copy.
 */
class LinkNavigationLambda(
    private val linkHandler: PageLinkHandler,
    private val title: String,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the saved page in mode 0 and Unit otherwise, because the link-opening paths act only
     * through side effects.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant == 0) {
            val repository = linkHandler.repository
            return repository.getSavedPageByTitle(title)
        }
        val repository = linkHandler.repository
        val theme = linkHandler.theme
        if (linkHandler.isNetworkConnected) {
            // Empty mutable holder that the collector receives alongside title and handler.
            val pagesList = Ref.ObjectRef<List<Any?>>()
            // flowOn runs the upstream load on Dispatchers.IO while collection stays in the
            // caller's context.
            BlockFlow(
                PageLoadCoroutine(
                    null,
                    repository,
                    theme,
                    title
                )
            ).flowOn(Dispatchers.IO).collectLatest(
                SuspendBlockContinuation(
                    pagesList,
                    title,
                    linkHandler,
                    null,
                    3
                )
            )
            return Unit
        }
        // Passes a mode-0 instance as the withContext block, so the repository lookup runs on IO.
        val pageEntry = withContext(Dispatchers.IO, LinkNavigationLambda(linkHandler, title, 0)) as PageEntry?
        if (pageEntry?.content != null) {
            Log.i("PageLinkHandler", "Target '$title' (ID: ${pageEntry.id}) found in local content while offline. Navigating offline.")
            val context = linkHandler.context
            val title2 = pageEntry.title
            val pageId = pageEntry.id
            // A null id is passed on as null rather than as a string.
            PageActivity.Companion.start(context, title2, pageId?.toString(), 2, null, null)
        } else {
            Log.w("PageLinkHandler", "Target '$title' is unavailable locally and there is no network connection.")
            PageLinkHandler.showUnavailable(linkHandler, title)
        }
        return Unit
    }
}
