/*
 * Wraps a single CameraController reference in one final field.
 */
package app.ixlatro;

public final class ControllerHolder {
    public final CameraController controller;

    public ControllerHolder(CameraController controller) {
        this.controller = controller;
    }
}
