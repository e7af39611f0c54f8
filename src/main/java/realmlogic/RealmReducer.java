package realmlogic;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import java.util.LinkedHashMap;
import java.util.Map;

import jalvarel.InstalledCameraChanged;
import jalvarel.RealmEvent;
import jalvarel.RealmUiState;
import jalvarel.SelectPlane;
import jalvarel.SelectRealm;

/**
 * Pure reducer of the realm UI state. Selecting a realm or a plane starts a new switch request
 * (switchRequestId + 1); an installed camera is remembered per realm and plane only while its
 * request is still the current one.
 */
public class RealmReducer {
    public static final RealmReducer INSTANCE = new RealmReducer();

    /** The key under which a realm's camera for a plane is kept. */
    public static String cameraKey(String realmId, int plane) {
        return realmId + ":" + plane;
    }

    public static RealmUiState reduce(RealmUiState state, RealmEvent event) {
        if (event instanceof SelectRealm) {
            String realmId = ((SelectRealm) event).realmId;
            osrsRealmRecord record = (osrsRealmRecord) state.catalog.records.get(realmId);
            if (record == null || realmId.equals(state.activeRealmId)) return state;
            Object remembered = state.planesByRealm.get(realmId);
            int plane = remembered instanceof Integer && record.assetForPlane((Integer) remembered) != null ? (Integer) remembered : record.defaultPlane;
            Map planes = new LinkedHashMap(state.planesByRealm);
            planes.put(realmId, plane);
            return RealmUiState.copy(state, realmId, plane, null, planes, state.switchRequestId + 1, 8);
        }
        if (event instanceof SelectPlane) {
            int plane = ((SelectPlane) event).plane;
            if (plane == state.activePlane || state.activeRecord().assetForPlane(plane) == null) return state;
            Map planes = new LinkedHashMap(state.planesByRealm);
            planes.put(state.activeRealmId, plane);
            return RealmUiState.copy(state, null, plane, null, planes, state.switchRequestId + 1, 2 | 8 | 32);
        }
        if (event instanceof InstalledCameraChanged) {
            InstalledCameraChanged changed = (InstalledCameraChanged) event;
            if (!changed.realmId.equals(state.activeRealmId) || changed.plane != state.activePlane || changed.requestId != state.switchRequestId) {
                return state;
            }
            Map cameras = new LinkedHashMap(state.cameras);
            cameras.put(cameraKey(changed.realmId, changed.plane), changed.camera);
            return RealmUiState.copy(state, null, 0, cameras, null, 0L, 2 | 4 | 16 | 32 | 64);
        }
        return state;
    }
}
