package app.page2;

import java.util.HashSet;
import java.util.Set;

/**
 * Gesture state shared by the page with the native map handler (GestureRunnable): the current
 * gesture id, the one awaiting an answer, whether a native (map) gesture holds the touch, and
 * which ids a local (embedded map) gesture owns.
 */
public final class ActivitySettings {
    public Long currentGestureId;
    public Long pendingGestureId;
    public Boolean nativeGestureActive;
    private final Set<Long> localGestures = new HashSet<>();

    public boolean isLocalGesture(long id) {
        return localGestures.contains(id);
    }

    public void markLocalGesture(long id, boolean local) {
        if (local) {
            localGestures.add(id);
        } else {
            localGestures.remove(id);
        }
    }
}
