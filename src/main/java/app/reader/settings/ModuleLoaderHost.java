/*
 * Exposes the stored appearance settings and writes boolean settings back. settings is the store's
 * own flow, items and saving start at x3.q_2.b and false, and the constructor starts a
 * WikiTaskCoroutine for this object. Each write goes to SharedPreferences and then through
 * store.commit, so the flow gets a rebuilt snapshot.
 */
package app.reader.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.d0_2;

import app.history.WikiTaskCoroutine;

import Z3.Z_2;
import Z3.l0_2;

public final class ModuleLoaderHost extends d0_2 {
    public final PreferencesStore store;
    public final l0_2 items;
    public final l0_2 settings;
    public final l0_2 saving;

    public ModuleLoaderHost(PreferencesStore store) {
        this.store = store;
        this.settings = store.settingsFlow;
        this.items = Z_2.b(x3.q_2.b);
        this.saving = Z_2.b(Boolean.FALSE);
        W3.C_2.r(Y_2.g(this), null, null, new WikiTaskCoroutine(
                10, this), 3);
    }

    public final void setBooleanSetting(String key, boolean value) {
        SharedPreferences prefs = this.store.prefs;
        // Keys other than these four fall through: nothing is written and commit is not called.
        switch (key) {
            // apply updates the in-memory preferences at once, so commit can re-read the new value
            // right away even though the disk write happens later.
            case "collapseTables":
                prefs.edit().putBoolean("collapseTables", value).apply();
                store.commit();
                break;
            case "wrap_table_cells":
                prefs.edit().putBoolean("wrap_table_cells", value).apply();
                store.commit();
                break;
            case "swipe_left_contents":
                prefs.edit().putBoolean("swipe_left_contents", value).apply();
                store.commit();
                break;
            case "swipe_right_back":
                prefs.edit().putBoolean("swipe_right_back", value).apply();
                store.commit();
                break;
        }
    }
}
