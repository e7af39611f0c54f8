package app.page2;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.ArrayDeque;

/**
 * Generation tracker of the fling path (PageSwipeListener): each touch starts a generation; a
 * generation the page reports as owned by an inner horizontal scroller may not navigate, and a
 * consumed one navigates only once. pendingGenerations holds flings queued while classification is
 * awaited; resolvedValue is the last value a ClearPendingGenerationTask resolved for the current one.
 */
public final class GestureTracker {
    public Long currentGeneration;
    public long lastGeneration;
    public final ArrayDeque<Long> pendingGenerations = new ArrayDeque<>();
    public long resolvedValue;
    /** True while the page's classification of the current generation is still awaited. */
    public boolean awaitingClassification;
    private final Set<Long> localScrollOwned = new HashSet<>();
    private final Set<Long> consumed = new HashSet<>();

    /** Starts a new generation (on a touch down) and returns it. */
    public long begin() {
        if (currentGeneration != null) {
            localScrollOwned.remove(currentGeneration);
            consumed.remove(currentGeneration);
        }
        currentGeneration = lastGeneration += 1L;
        resolvedValue = 0L;
        return currentGeneration;
    }

    public void setLocalScrollOwned(long generation, boolean owned) {
        if (owned) {
            localScrollOwned.add(generation);
        } else {
            localScrollOwned.remove(generation);
        }
    }

    public boolean isLocalScrollOwned(long generation) {
        return localScrollOwned.contains(generation);
    }

    public SwipeDecision decisionFor(long generation) {
        if (currentGeneration == null || currentGeneration != generation || consumed.contains(generation)) {
            return SwipeDecision.STALE;
        }
        if (localScrollOwned.contains(generation)) {
            return SwipeDecision.BLOCK_NAVIGATION;
        }
        return awaitingClassification ? SwipeDecision.WAITING_FOR_CLASSIFICATION : SwipeDecision.ALLOW_NAVIGATION;
    }

    public void consume(long generation) {
        consumed.add(generation);
    }
}
