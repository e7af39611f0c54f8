/*
 * Records which realm, plane, switch request and style generation a camera was installed for.
 * matchesState tells whether that install still matches the current RealmUiState and style
 * generation, and equality and hashing cover the same four fields.
 */
package jalvarel;

import common.AccessibilityText;

import L3.j;

public final class InstalledCameraIdentity {
    public final int plane;
    public final long requestId;
    public final int styleGeneration;
    public final String realmId;

    /**
     * The argument order (plane, styleGeneration, requestId, realmId) differs from the field
     * order, so callers must not swap the two ints.
     */
    public InstalledCameraIdentity(int plane, int styleGeneration, long requestId, String realmId) {
        j.e("realmId", realmId);
        this.realmId = realmId;
        this.plane = plane;
        this.requestId = requestId;
        this.styleGeneration = styleGeneration;
    }

    /**
     * True only when all four values agree. For example, an identity for plane 0 and request 5
     * fails against a state whose switchRequestId is 6, even when realm and plane match.
     */
    public final boolean matchesState(RealmUiState state, int styleGeneration) {
        j.e("state", state);
        return j.a(this.realmId, state.activeRealmId) && this.plane == state.activePlane && this.requestId == state.switchRequestId && this.styleGeneration == styleGeneration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledCameraIdentity)) {
            return false;
        }
        InstalledCameraIdentity installedCameraIdentity = (InstalledCameraIdentity) obj;
        if (!j.a(this.realmId, installedCameraIdentity.realmId)) {
            return false;
        }
        if (this.plane != installedCameraIdentity.plane) {
            return false;
        }
        if (this.requestId != installedCameraIdentity.requestId) {
            return false;
        }
        return this.styleGeneration == installedCameraIdentity.styleGeneration;
    }

    /**
     * styleGeneration's hash is added after realmId, plane and requestId are folded in with
     * multiplier 31.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.styleGeneration) + AccessibilityText.hashLong(AccessibilityText.hashInt(this.plane, this.realmId.hashCode() * 31, 31), 31, this.requestId);
    }

    @Override
    public String toString() {
        return "osrsInstalledCameraIdentity(realmId=" + this.realmId + ", plane=" + this.plane + ", requestId=" + this.requestId + ", styleGeneration=" + this.styleGeneration + ")";
    }
}
