/*
 * Persists a RealmUiState in the private SharedPreferences file "osrs_underground_realm_state" as
 * one serialized string under "realm_state_v1", and rebuilds it later. Saving stores the active
 * realm, cameras, planes per realm and a fingerprint of the catalog. restore accepts the entry
 * only when the current catalog has the same fingerprint and still holds the saved realm. The
 * query and switch request id are never stored, so restore starts them at "" and 0.
 */
package jalvarel;

import L3.j;

import app.util.CompatUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltelix.osrswiki.ixlatro.state.osrsPersistedJalvaRel;

import l4.q_2;

import map.underground.HistoryFragment;
import map.underground.MapManifestUtil;

public final class JalvaRelStore {

    public static final JalvaRelStoreCompanion Companion = new JalvaRelStoreCompanion();
    public final SharedPreferences preferences;
    public final q_2 json;

    public JalvaRelStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("osrs_underground_realm_state", 0);
        this.json = CompatUtils.createPrinter(new HistoryFragment(2));
    }

    public final void saveState(RealmUiState realmUiState) {
        j.e("state", realmUiState);
        SharedPreferences sharedPreferences = this.preferences;
        j.d("preferences", sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The catalog fingerprint is stored so that restore can reject cameras saved against a
        // different catalog.
        osrsPersistedJalvaRel persistedState = new osrsPersistedJalvaRel(realmUiState.activeRealmId, realmUiState.cameras, realmUiState.planesByRealm, MapManifestUtil.computeFingerprint(realmUiState.catalog));
        this.json.getClass();
        edit.putString("realm_state_v1", this.json.b(osrsPersistedJalvaRel.Companion.serializer(), persistedState));
        // apply commits to memory at once and writes to disk in the background.
        edit.apply();
    }

    /** Saves the new state (the store keeps no other copy). */
    public final void update(RealmUiState realmUiState) {
        saveState(realmUiState);
    }

    /** The saved state for this catalog (its active realm, cameras and planes), or null when none was saved for it. */
    public final RealmUiState restore(map.underground.SurfaceRef catalog) {
        String text = preferences.getString("realm_state_v1", null);
        // Nothing saved yet gives null.
        if (text == null) return null;
        osrsPersistedJalvaRel saved = (osrsPersistedJalvaRel) json.a(text, osrsPersistedJalvaRel.Companion.serializer());
        // A saved realm id that the catalog no longer holds also gives null, so a returned state
        // always names a catalog record.
        if (!MapManifestUtil.computeFingerprint(catalog).equals(saved.cameraGeometryFingerprint) || !catalog.records.containsKey(saved.lastRealmId)) return null;
        Object plane = saved.planesByRealm.get(saved.lastRealmId);
        // Uses the realm's saved plane when it is an Integer, and otherwise the record's
        // defaultPlane.
        int activePlane = plane instanceof Integer ? (Integer) plane : ((com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord) catalog.records.get(saved.lastRealmId)).defaultPlane;
        // The maps are copied into new LinkedHashMaps, so the returned state does not share map
        // objects with the parsed data.
        return new RealmUiState(catalog, saved.lastRealmId, activePlane, new java.util.LinkedHashMap(saved.cameras), new java.util.LinkedHashMap(saved.planesByRealm), "", 0L);
    }
}
