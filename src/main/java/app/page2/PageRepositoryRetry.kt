package app.page2

import android.util.Log
import com.veltelix.osrswiki.util.Result
import java.io.IOException
import kotlinx.coroutines.delay

/** Attempts a failed network step is run at most (the first try included). */
private const val MAX_ATTEMPTS = 3

/** Wait before the second attempt; doubles for each further one. */
private const val RETRY_DELAY_MS = 500L

/**
 * Runs [block] (one step of loading [title]; [pipeline] numbers the step in the log) and runs it again, after a
 * growing pause, while it fails with an I/O error, up to [MAX_ATTEMPTS] times; returns the last result.
 */
suspend fun <T> PageRepository.withRetry(title: String, pipeline: Int, block: suspend () -> Result<T>): Result<T> {
    var attempt = 1
    while (true) {
        val result = block()
        if (result !is Result.Failure || result.cause !is IOException || attempt >= MAX_ATTEMPTS) return result
        Log.w("PageRepository", "Pipeline $pipeline for '$title' failed (attempt $attempt): ${result.error}; retrying")
        delay(RETRY_DELAY_MS shl (attempt - 1))
        attempt++
    }
}
