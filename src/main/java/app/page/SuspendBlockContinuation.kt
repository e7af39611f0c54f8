package app.page

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.util.ValueHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope

/**
 * Two suspend blocks under one name. Kind 13: runs [third] (a transaction body) in a transaction of [first] (a
 * RoomDatabase) and resumes [second] (the waiting continuation) with its result. Kind 3: the link-navigation
 * collector, which keeps each collected page load in [first] (the holder the caller shares) and opens the page.
 */
class SuspendBlockContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        if (kind == 13) {
            val block = third as ValueHolder
            val result = (first as RoomDatabase).withTransaction { coroutineScope { block(this) } }
            (second as CancellableContinuation<Any?>).resume(result)
        } else {
            (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
            openLoadedPage(value, second as String, third as app.page2.PageLinkHandler)
        }
    }

    /** Kind 3: opens the page a link load (PageLoadCoroutine) produced, or says that [title] could not be loaded. */
    private fun openLoadedPage(value: Any?, title: String, handler: app.page2.PageLinkHandler) {
        val entry = (value as? com.veltelix.osrswiki.util.Result.Success<*>)?.value as? app.page2.PageEntry
        if (entry != null) {
            com.veltelix.osrswiki.page.PageActivity.Companion.start(handler.context, title, entry.id?.toString(), 2, null, null)
        } else {
            android.util.Log.w("PageLinkHandler", "Loading '$title' failed: ${(value as? com.veltelix.osrswiki.util.Result.Failure)?.error}")
            android.widget.Toast.makeText(handler.context, "Could not load \u201c$title\u201d.", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
