package app.offline.loader

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.callback.ActionModeCallback
import app.client.Client
import app.db.ListRepository
import app.page2.PrewarmCache
import app.state.FlagHolder
import com.veltelix.osrswiki.OSRSWikiApp
import com.veltelix.osrswiki.page.PageFragment
import kotlinx.coroutines.Job

/**
 * No-argument actions bound to the receiver [c]; [kind] selects which one runs.
 * The last one reports whether the active network has internet capability.
 */
class AppStartupAction(private val kind: Int, private val c: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                c as ClientProvider
                // Falls back to a default client when the shared one cannot be built
                val client = try {
                    // Any Exception here yields a new Client(), so callers never see this failure.
                    ClientHolder.getClient()
                } catch (e: Exception) {
                    Client()
                }
                return client
            }
            1 -> {
                val f = c as PageFragment
                return f.pageData
            }
            2 -> {
                (c as ActionModeCallback).onAction()
                return Unit
            }
            3 -> {
                (c as ActionModeCallback).onAction()
                return Unit
            }
            // Kind 4 sets the flag to true, while kinds 5 and 6 both set it to false.
            4 -> {
                (c as FlagHolder).flag.setValue(java.lang.Boolean.TRUE)
                return Unit
            }
            5 -> {
                (c as FlagHolder).flag.setValue(java.lang.Boolean.FALSE)
                return Unit
            }
            6 -> {
                (c as FlagHolder).flag.setValue(java.lang.Boolean.FALSE)
                return Unit
            }
            7 -> {
                // Closes the database: cancels its scope, then releases its connections
                val u = c as ListRepository
                val scope = u.getCoroutineScope()
                // Throws before anything is released if the scope has no Job.
                val job = scope.coroutineContext[Job]
                    ?: throw IllegalStateException(
                        "Scope cannot be cancelled because it does not have a job: $scope",
                    )
                // Cancellation is requested first, then the repository is released, then the pool
                // is closed.
                job.cancel()
                // Room keeps its invalidation tracker and connection manager private: its public
                // close() stops the one and closes the other's pool.
                u.close()
                return Unit
            }
            8 -> {
                (c as PrewarmCache).clear()
                return Unit
            }
            else -> {
                val cm = (c as OSRSWikiApp).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val n = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(n)
                // Returns false when there is no active network or its capabilities are null.
                return caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
        }
    }
}
