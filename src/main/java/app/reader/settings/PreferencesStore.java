/*
 * Keeps the current AppearancePreferences, read from the wrapped SharedPreferences, in one flow
 * object exposed under three fields. Callers write preferences and then call commit to publish a
 * re-read snapshot.
 */
package app.reader.settings;

import android.content.SharedPreferences;

import Z3.Z_2;
import Z3.l0_2;

import app.common.GeoPoint;

// Repository to hold state of Shared Preferences
public final class PreferencesStore {
    public final SharedPreferences prefs;

    public final l0_2 stateFlow;
    public final l0_2 settingsFlow;
    /** stateFlow seen as a read-only StateFlow (ModuleLoaderHost's collector reads it). */
    public final kotlinx.coroutines.flow.StateFlow state;

    public PreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
        l0_2 b2 = Z_2.b(GeoPoint.readAppearancePreferences(prefs));
        this.stateFlow = b2;
        // stateFlow, settingsFlow and state are the same object, so a value set through one is
        // seen through all three.
        this.settingsFlow = b2;
        this.state = b2;
    }

    public static final PreferencesStoreCompanion Companion = new PreferencesStoreCompanion();

    /**
     * Re-reads every appearance setting from prefs and hands the new snapshot to m on the shared
     * flow; ModuleLoaderHost calls this after each write.
     */
    public final void commit() {
        AppearancePreferences f2 = GeoPoint.readAppearancePreferences(prefs);

        l0_2 mutableValue = stateFlow;

        mutableValue.getClass();
        mutableValue.m(null, f2);
    }
}
