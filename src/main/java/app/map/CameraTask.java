package app.map;

import app.ixlatro.CameraController;

/** Camera work posted to the next animation frame; kind 1 ends a cancelled gesture: the camera settles where it is. */
public final class CameraTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public CameraTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        // A new gesture started meanwhile owns the camera.
        if (controller.gestureActive || controller.getView() == null) {
            return;
        }
        com.veltelix.osrswiki.ixlatro.state.osrsCameraState state = controller.currentCameraState();
        if (state != null) {
            controller.settleAt(state, "gesture_cancel");
        } else {
            controller.stopPhysics("gesture_cancel", false);
        }
    }
}
