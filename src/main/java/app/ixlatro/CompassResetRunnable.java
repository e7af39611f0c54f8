package app.ixlatro;

import android.os.SystemClock;

/**
 * Follows the compass-reset animation frame by frame until its deadline (uptime ms), reposting
 * itself through the holder; at the end the reset camera is kept.
 */
public final class CompassResetRunnable implements Runnable {
    public final CameraController controller;
    public final long deadline;
    public final L3.p_2 holder;

    public CompassResetRunnable(CameraController controller, long deadline, L3.p_2 holder) {
        this.controller = controller;
        this.deadline = deadline;
        this.holder = holder;
    }

    @Override
    public void run() {
        // A newer click replaced this animation.
        if (controller.pendingAnimation != holder.b) return;
        controller.refreshOverlays();
        if (SystemClock.uptimeMillis() < deadline) {
            controller.rootView.postOnAnimation((Runnable) holder.b);
            return;
        }
        controller.pendingAnimation = null;
        controller.persistCamera();
    }
}
