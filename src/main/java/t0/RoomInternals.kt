package t0

import androidx.room.InvalidationTracker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** InvalidationTracker.sync (internal to Room), for Kotlin callers. */
suspend fun syncTracker(tracker: InvalidationTracker): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation -> RoomAccess.sync(tracker, continuation) }
