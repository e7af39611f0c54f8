package app.page2

import android.os.SystemClock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/**
 * Tiny helper: suspends in 16 ms ticks until [deadline] is reached or the
 * surrounding job is no longer active. Each iteration re-reads [deadline],
 * so moving it forward while a caller waits extends the wait.
 */
object DeadlineWaiter {
    // Absolute `SystemClock.elapsedRealtime()` time; 0 = already passed.
    @Volatile
    var deadline: Long = 0L

    suspend fun awaitDeadline() {
        // A missing Job keeps the wait going, and only an inactive one ends it. A deadline of 0
        // returns at once.
        while (coroutineContext[Job]?.isActive != false &&
            SystemClock.elapsedRealtime() < deadline
        ) {
            delay(16)
        }
    }
}
