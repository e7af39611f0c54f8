/*
 * Builds its collaborators eagerly in the constructor: an m_2 over ServiceProvider(3), the
 * MediaWikiApi from LazyParsers.mediaService, and a concurrent key set. A uiState is then derived
 * with Y_2.j from an I_2 seeded with an empty string.
 */
package app.history;

import android.app.Application;
import androidx.lifecycle.H_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.Y_2;
import app.db.ServiceProvider;
import app.offline.loader.LazyParsers;
import app.offline.loader.MediaWikiApi;
import w3.m_2;
import java.util.concurrent.ConcurrentHashMap;

public final class AppViewModel extends androidx.lifecycle.a_2 {
    public final m_2 cache;
    public final ConcurrentHashMap.KeySetView activeKeys;
    public final MediaWikiApi settings;
    public final H_2 uiState;

    public AppViewModel(Application application) {
        super(application);
        L3.j.e("application", application);
        this.cache = new m_2(new ServiceProvider(3));
        Object value = LazyParsers.mediaService.getValue();
        L3.j.d("getValue(...)", value);
        settings = (MediaWikiApi) value;
        this.activeKeys = ConcurrentHashMap.newKeySet();
        // This is assigned last, so RealmSelectionListener receives this with every other field
        // already set.
        this.uiState = Y_2.j(new I_2(""), new RealmSelectionListener(0, this));
    }
}
