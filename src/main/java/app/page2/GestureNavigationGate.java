package app.page2;

import kotlin.collections.ArrayDeque;

/**
 * Per-touch gate of the page swipe navigation (MultiTouchHandler kind 1). Each down gets a new id;
 * the page's classification of the gesture (pendingState) says whether a swipe may navigate.
 * settledId is the gesture held while its decision is awaited.
 */
public final class GestureNavigationGate {
    public final ArrayDeque<Long> activeIds = new ArrayDeque<>();
    public Long activeId;
    public long lastId;
    public NavigationDecision pendingState;
    public Long settledId;
    public Integer pendingDirection;
    public DrawerState pendingAction;

    /** True when the page has claimed the active gesture. */
    public boolean isBlocked(long id) {
        return activeId != null && activeId == id && pendingState == NavigationDecision.BLOCK_NAVIGATION;
    }

    public NavigationDecision decisionFor(long id) {
        if (activeId == null || activeId != id || !activeIds.contains(id)) {
            return NavigationDecision.STALE;
        }
        return pendingState != null ? pendingState : NavigationDecision.WAITING_FOR_CLASSIFICATION;
    }

    public void release(long id) {
        activeIds.remove(id);
        if (settledId != null && settledId == id) {
            settledId = null;
            pendingDirection = null;
            pendingAction = null;
        }
    }
}
