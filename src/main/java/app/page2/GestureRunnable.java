/*
 * Applies one gesture phase to the loader's gesture lock and to the fragment's shared
 * ActivitySettings gesture fields, then logs the phase, id, owner and local flag through
 * AppLogger. Nothing runs after the loader is destroyed. Local gestures take the lock. Native
 * begin, end and cancel phases read currentGestureId and may clear pendingGestureId or
 * nativeGestureActive before releasing the lock.
 */
package app.page2;

import java.text.SimpleDateFormat;

import logging.AppLogger;
import outline.StringOutlines;

public final class GestureRunnable implements Runnable {

    public final PageLoader loader;
    public final boolean local;
    public final String phase;
    public final String gestureId;
    public final String owner;

    public GestureRunnable(PageLoader loader, boolean local, String phase, String gestureId, String owner) {
        this.loader = loader;
        this.local = local;
        this.phase = phase;
        this.gestureId = gestureId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PageLoader loader = this.loader;
        boolean destroyed = loader.isDestroyed;
        ActivitySettings activitySettings = loader.fragment.activitySettings;
        if (destroyed) {
            return;
        }
        boolean local = this.local;
        String phase = this.phase;
        // A local gesture locks with (true, true) whatever its phase, so even an end or cancel
        // phase here keeps the lock set.
        if (local) {
            loader.setGestureLock(true, true);
        } else if (phase.equals("begin")) {
            Long current = activitySettings.currentGestureId;
            // At begin, nativeGestureActive is cleared only when a gesture id is already current
            // and isLocalGesture rejects it.
            if (current != null && !activitySettings.isLocalGesture(current)) {
                activitySettings.nativeGestureActive = Boolean.FALSE;
            }
            loader.setGestureLock(false, false);
        } else if (!phase.equals("end") && !phase.equals("cancel")) {
            loader.setGestureLock(false, false);
        } else {
            Long current = activitySettings.currentGestureId;
            if (current != null) {
                long longValue = current;
                Long pending = activitySettings.pendingGestureId;
                // The pending id is dropped only when it matches the current one: with current 7,
                // a pending 7 is cleared and a pending 8 is kept.
                if (pending != null && pending.longValue() == longValue) {
                    activitySettings.pendingGestureId = null;
                }
                activitySettings.nativeGestureActive = Boolean.FALSE;
            }
            loader.setGestureLock(false, false);
        }
        SimpleDateFormat format = AppLogger.format;
        AppLogger.log(StringOutlines.builderOf("NativeMapHandler: local gesture phase=", phase, " id=", this.gestureId, " owner=").append(this.owner).append(" local=").append(local).toString());
    }
}
