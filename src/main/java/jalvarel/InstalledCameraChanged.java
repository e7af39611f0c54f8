/*
 * A RealmEvent that carries a camera state for a realm and plane, tagged with a request id. Value
 * equality over all four fields makes repeated events with the same content compare equal.
 */
package jalvarel;

import common.AccessibilityText;

import L3.j;

import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

public final class InstalledCameraChanged implements RealmEvent {
    public final int plane;
    public final long requestId;
    public final String realmId;
    public final osrsCameraState camera;

    /**
     * realmId must not be null, because hashCode dereferences it. camera may be null, since
     * hashCode allows for that.
     */
    public InstalledCameraChanged(String realmId, int plane, long requestId, osrsCameraState camera) {
        j.e("realmId", realmId);
        this.realmId = realmId;
        this.plane = plane;
        this.requestId = requestId;
        this.camera = camera;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledCameraChanged)) {
            return false;
        }
        InstalledCameraChanged installedCameraChanged = (InstalledCameraChanged) obj;
        return j.a(this.realmId, installedCameraChanged.realmId) && this.plane == installedCameraChanged.plane && this.requestId == installedCameraChanged.requestId && j.a(this.camera, installedCameraChanged.camera);
    }

    /**
     * Seeds with realmId's hash times 31, folds in plane and then requestId through the
     * AccessibilityText helpers with multiplier 31, and adds the camera hash last.
     */
    @Override
    public int hashCode() {
        // A null camera contributes zero to the hash.
        return (this.camera == null ? 0 : this.camera.hashCode()) + AccessibilityText.hashLong(AccessibilityText.hashInt(this.plane, this.realmId.hashCode() * 31, 31), 31, this.requestId);
    }

    @Override
    public String toString() {
        return "InstalledCameraChanged(realmId=" + this.realmId + ", plane=" + this.plane + ", requestId=" + this.requestId + ", camera=" + this.camera + ")";
    }
}
