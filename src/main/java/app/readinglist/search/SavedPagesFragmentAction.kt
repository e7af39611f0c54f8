/*
 * Runs one of three suspend jobs for a search fragment, picked by an integer kind and started on
 * the caller's continuation by invoke. Kind 0 deletes every saved page off the main thread, kind 1
 * retries failed downloads, and any other kind forwards view-model actions to the fragment while
 * its view is started.
 */
package app.readinglist.search

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SavedPagesFragmentAction(private val fragment: SearchFragment2) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Defaults to 2, so an instance built with the one-argument constructor takes the else branch
     * and observes actions.
     */
    private var kind = 2

    /** The launchable form: kind 0 deletes all saved pages, 1 retries failed downloads, any other collects actions while started. */
    constructor(fragment: SearchFragment2, completion: Continuation<*>?, kind: Int) : this(fragment) {
        this.kind = kind
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                0 -> deleteAllSavedPages()
                1 -> retryFailedDownloads()
                else -> observeStarted()
            }
        }
        // Runs the block directly in the given continuation without dispatching, returning
        // COROUTINE_SUSPENDED if it suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun observeStarted() {
        // Collection is cancelled when the view falls below STARTED and restarted on the next
        // start, so actions reach the fragment only while started.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectActions()
        }
    }

    suspend fun collectActions() {
        fragment.viewModelHolder.value.actions.collect { action ->
            fragment.handleAction(action)
        }
    }

    suspend fun retryFailedDownloads() {
        try {
            withContext(Dispatchers.IO) {
                fragment.contentOfflineStorageManager.retryFailedDownloads()
            }
            Toast.makeText(fragment.requireContext(), "Retrying failed downloads", Toast.LENGTH_SHORT).show()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job is not logged or shown as an error.
            throw e
        } catch (e: Exception) {
            Log.e("SavedPagesFragment", "Error retrying failed downloads", e)
            Toast.makeText(fragment.requireContext(), "Error retrying downloads", Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun deleteAllSavedPages() {
        try {
            val applicationContext = fragment.requireContext().applicationContext
            withContext(Dispatchers.IO) {
                // Uses a new manager built on the application context, not the fragment's own
                // manager used for retries.
                ContentOfflineStorageManager(applicationContext).deleteAllSavedPages()
            }
            Toast.makeText(fragment.requireContext(), "All saved pages deleted", Toast.LENGTH_SHORT).show()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SavedPagesFragment", "Error deleting all saved pages", e)
            Toast.makeText(fragment.requireContext(), "Error deleting saved pages", Toast.LENGTH_SHORT).show()
        }
    }
}
