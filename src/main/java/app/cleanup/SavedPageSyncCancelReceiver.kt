package app.cleanup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The cancel action of a running saved-page sync, whose pending result CancelledSyncReconciler finishes:
 * stops the unique "SavedPageSyncWorker" work and reconciles the page it was saving (extra [EXTRA_PAGE_ID]).
 */
class SavedPageSyncCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WorkManager.getInstance(context).cancelUniqueWork("SavedPageSyncWorker")
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            CancelledSyncReconciler(context, intent.getLongExtra(EXTRA_PAGE_ID, -1L), pendingResult)()
        }
    }

    companion object {
        /** The key of the page id, as the worker publishes it in its progress. */
        const val EXTRA_PAGE_ID = "pageId"
    }
}
