package app.page2;

/** What a horizontal page swipe may do once the page has classified its gesture (switch order: waiting, allow, block, stale). */
public enum SwipeDecision {
    WAITING_FOR_CLASSIFICATION,
    ALLOW_NAVIGATION,
    BLOCK_NAVIGATION,
    /** The gesture is no longer the current one. */
    STALE
}
