/*
 * Runs a deferred update that takes the oldest pending generation from the fragment's gesture
 * tracker and stores this task's value as the resolved value only when that generation is still
 * the tracker's current one. A cancelled loader makes it do nothing.
 */
package app.page2;

import kotlin.collections.ArrayDeque;

// Takes the oldest pending generation and, if it is still the current one, stores the value on the tracker
public final class ClearPendingGenerationTask implements Runnable {
    public final PageLoader loader;
    public final long value;

    public ClearPendingGenerationTask(PageLoader pageLoader, long value) {
        this.loader = pageLoader;
        this.value = value;
    }

    @Override
    public final void run() {
        final PageLoader pageLoader = this.loader;
        final boolean cancelled = pageLoader.cancelled;
        if (!cancelled) {
            final GestureTracker tracker = pageLoader.fragment.gestureTracker;
            long value = this.value;
            // Values of zero or less return before the queue is touched, so no pending generation
            // is removed for them.
            if (value <= 0L) {
                return;
            }
            final ArrayDeque pending = tracker.pendingGenerations;
            Long l = null;
            if (pending.isEmpty()) {
                l = null;
            }
            else {
                l = (Long) pending.removeFirst();
            }
            if (l == null) {
                return;
            }
            final long longValue = l;
            final Long current = tracker.currentGeneration;
            // A generation that no longer matches is dropped. For example, with pending [3, 4] and
            // current 4, generation 3 is removed and resolvedValue stays unchanged.
            if (current != null && current == longValue) {
                tracker.resolvedValue = value;
            }
        }
    }
}
