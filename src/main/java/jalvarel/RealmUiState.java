/*
 * An immutable snapshot of the realm UI: catalog, active realm and plane, cameras and planes per
 * realm, search query and switch request id. copy derives a new state and chooses field by field
 * whether to keep the old value. activeRecord finds the active realm's record, and activeAsset
 * uses it to get the asset for the active plane. equals and hashCode cover all seven fields.
 */
package jalvarel;

import common.AccessibilityText;

import L3.j;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import java.util.Map;

import map.underground.SurfaceRef;

import x3.u_2;

public final class RealmUiState {

    public final int activePlane;
    public final long switchRequestId;

    public final SurfaceRef catalog;
    public final String activeRealmId;
    public final Map cameras;
    public final Map planesByRealm;
    public final String query;

    /**
     * catalog and activeRealmId must be non-null. The maps are not checked here, but hashCode
     * calls hashCode on both, so null maps fail when the state is hashed.
     */
    public RealmUiState(SurfaceRef catalog, String activeRealmId, int activePlane, Map cameras, Map planesByRealm, String query, long switchRequestId) {
        j.e("catalog", catalog);
        j.e("activeRealmId", activeRealmId);
        this.catalog = catalog;
        this.activeRealmId = activeRealmId;
        this.activePlane = activePlane;
        this.cameras = cameras;
        this.planesByRealm = planesByRealm;
        this.query = query;
        this.switchRequestId = switchRequestId;
    }

    // Bits set in mask keep the current value; the query is cleared unless kept
    public static RealmUiState copy(RealmUiState realmUiState, String newRealmId, int newPlane, Map newCameras, Map newPlanesByRealm, long newSwitchRequestId, int mask) {
        SurfaceRef surfaceRef = realmUiState.catalog;
        if ((mask & 2) != 0) {
            newRealmId = realmUiState.activeRealmId;
        }
        String realmId = newRealmId;
        if ((mask & 4) != 0) {
            newPlane = realmUiState.activePlane;
        }
        int plane = newPlane;
        if ((mask & 8) != 0) {
            newCameras = realmUiState.cameras;
        }
        Map cameras = newCameras;
        if ((mask & 16) != 0) {
            newPlanesByRealm = realmUiState.planesByRealm;
        }
        Map planesByRealm = newPlanesByRealm;
        // No argument supplies a new query, so the only choices are keeping the old one or
        // resetting it to "".
        String query = (mask & 32) != 0 ? realmUiState.query : "";
        if ((mask & 64) != 0) {
            newSwitchRequestId = realmUiState.switchRequestId;
        }
        j.e("catalog", surfaceRef);
        j.e("activeRealmId", realmId);
        return new RealmUiState(surfaceRef, realmId, plane, cameras, planesByRealm, query, newSwitchRequestId);
    }

    /**
     * Throws IllegalStateException when the active record has no asset for activePlane, for
     * example plane 3 on a record without one.
     */
    public final osrsRealmAsset activeAsset() {
        osrsRealmRecord activeRecord = this.activeRecord();
        int n = this.activePlane;
        osrsRealmAsset asset = activeRecord.assetForPlane(n);
        if (asset != null) {
            return asset;
        }
        throw new IllegalStateException(("No plane " + n + " asset for " + this.activeRealmId).toString());
    }

    public final osrsRealmRecord activeRecord() {
        return (osrsRealmRecord) u_2.e0(this.catalog.records, this.activeRealmId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealmUiState)) {
            return false;
        }
        RealmUiState realmUiState = (RealmUiState) obj;
        if (!j.a(this.catalog, realmUiState.catalog)) {
            return false;
        }
        if (!j.a(this.activeRealmId, realmUiState.activeRealmId)) {
            return false;
        }
        if (this.activePlane != realmUiState.activePlane) {
            return false;
        }
        if (!j.a(this.cameras, realmUiState.cameras)) {
            return false;
        }
        if (!j.a(this.planesByRealm, realmUiState.planesByRealm)) {
            return false;
        }
        if (!j.a(this.query, realmUiState.query)) {
            return false;
        }
        return this.switchRequestId == realmUiState.switchRequestId;
    }

    /**
     * Folds catalog, realm id, plane, cameras, planesByRealm and query together with multiplier
     * 31, then adds the request id's hash.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.switchRequestId) + AccessibilityText.hashString((this.planesByRealm.hashCode() + ((this.cameras.hashCode() + AccessibilityText.hashInt(this.activePlane, AccessibilityText.hashString(this.catalog.hashCode() * 31, 31, this.activeRealmId), 31)) * 31)) * 31, 31, this.query);
    }

    @Override
    public String toString() {
        return "osrsRealmUiState(catalog=" + this.catalog + ", activeRealmId=" + this.activeRealmId + ", activePlane=" + this.activePlane + ", cameras=" + this.cameras + ", planesByRealm=" + this.planesByRealm + ", query=" + this.query + ", switchRequestId=" + this.switchRequestId + ")";
    }
}
