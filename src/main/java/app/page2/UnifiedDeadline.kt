package app.page2

/** Deadline that holds back regular (non-priority) work; it is [DeadlineWaiter]'s deadline. */
object UnifiedDeadline {
    /** Suspends until the deadline has passed or the job is no longer active. */
    suspend fun delayUntilRegularUnfrozen() = DeadlineWaiter.awaitDeadline()
}
