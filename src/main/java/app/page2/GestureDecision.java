package app.page2;

/** RealmPresentation's answer to a page gesture snapshot, read by GestureSnapshotCallback by ordinal. */
public enum GestureDecision {
    /** Navigation goes ahead once the partial drawer swipe is settled. */
    ALLOW_NAVIGATION,
    /** The page owns the gesture: the swipe is cancelled. */
    BLOCK_NAVIGATION,
    /** Nothing to do but settle the drawer; without a snapshot it cancels like BLOCK_NAVIGATION. */
    SETTLE,
    /** The snapshot is for a gesture that is no longer awaited. */
    STALE
}
