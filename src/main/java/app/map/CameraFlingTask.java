package app.map;

import app.ixlatro.CameraController;

/**
 * The end of a map gesture, run on the next animation frame: a one-finger drag flings with its
 * velocity (px/s, "inertia"), a pinch carries its zoom velocity on ("zoom-inertia"), otherwise the
 * camera settles where it is. CameraFrameCallback steps the physics.
 */
public final class CameraFlingTask implements Runnable {
    public final boolean wasPinching;
    public final CameraController controller;
    public final double zoomVelocity;
    public final double velocityX;
    public final double velocityY;
    public final boolean pan;

    public CameraFlingTask(boolean wasPinching, CameraController controller, double zoomVelocity, double velocityX, double velocityY, boolean pan) {
        this.wasPinching = wasPinching;
        this.controller = controller;
        this.zoomVelocity = zoomVelocity;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.pan = pan;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        // A new gesture started meanwhile owns the camera.
        if (controller.gestureActive || controller.getView() == null) {
            return;
        }
        controller.lastFrameNanos = 0L;
        controller.frameCount = 0;
        if (wasPinching && Math.abs(zoomVelocity) >= 0.01) {
            controller.zoomVelocity = zoomVelocity;
            controller.physicsMode = "zoom-inertia";
            controller.physicsSource = "fling";
            controller.scheduleFrame();
        } else if (pan && Math.hypot(velocityX, velocityY) >= controller.dpToPx(12)) {
            controller.velocityX = velocityX;
            controller.velocityY = velocityY;
            controller.physicsMode = "inertia";
            controller.physicsSource = "fling";
            controller.scheduleFrame();
        } else {
            com.veltelix.osrswiki.ixlatro.state.osrsCameraState state = controller.currentCameraState();
            if (state != null) {
                controller.settleAt(state, "gesture_end");
            }
        }
    }
}
