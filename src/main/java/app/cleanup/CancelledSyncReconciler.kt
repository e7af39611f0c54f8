/*
 * Reconciles one cancelled saved-page sync from a broadcast: invoke runs reconcileCancelledPage on
 * Dispatchers.IO with the application context and the reading-list repository, and logs any
 * failure.
 */
package app.cleanup

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import app.db.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelledSyncReconciler(private val context: Context, private val pageId: Long, private val pendingResult: BroadcastReceiver.PendingResult) {
    suspend operator fun invoke() {
        try {
            reconcileCancelledSavedPageSync(context, pageId)
        } catch (err: Throwable) {
            Log.e("SavedPageSyncCancel", "Could not reconcile cancelled saved-page sync for page $pageId", err)
        } finally {
            // In finally, so the broadcast's PendingResult is finished after success, failure or
            // cancellation alike.
            pendingResult.finish()
        }
    }
}

private suspend fun reconcileCancelledSavedPageSync(context: Context, page: Long) {
    val applicationContext = context.applicationContext
    val repository = AppComponent.database().readingListRepository()
    withContext(Dispatchers.IO) {
        reconcileCancelledPage(applicationContext, repository, page)
    }
}
