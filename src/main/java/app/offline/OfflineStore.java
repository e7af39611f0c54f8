package app.offline;

import androidx.room.RoomDatabase;

import app.db.MultiEntityChangeAdapter;
import app.db.MultiEntityInsertAdapter;
import app.db.OfflineDbQuery;

import java.util.List;

/**
 * Access to offline_objects (files stored for offline reading), written as Room generates a DAO
 * (OfflineObjectDao; SyncState is the same DAO).
 * usedByStr lists the ids of the saved pages that use an object, as "|id|id|".
 */
public class OfflineStore {
    public final RoomDatabase database;
    public final RoomDatabase db;
    public final MultiEntityInsertAdapter insertAdapter;
    public final MultiEntityChangeAdapter updateAdapter;

    public OfflineStore(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new MultiEntityInsertAdapter(3);
        this.updateAdapter = new MultiEntityChangeAdapter(2);
    }

    /** Inserts the object (an offlineId of 0 gets a new id) and returns its row id. */
    public final long insert(OfflineObject object) {
        return (Long) z0.i.n(database, false, true, new OfflineDbDispatch(this, object, 1));
    }

    public final void update(OfflineObject object) {
        z0.i.n(database, false, true, new OfflineDbDispatch(this, object, 0));
    }

    public final void updateObject(OfflineObject object) {
        update(object);
    }

    public final void deleteById(long id) {
        z0.i.n(database, false, true, new OfflineDbAction(id, 0));
    }

    /** The objects used by the saved page with this id. */
    public final List<OfflineObject> getObjectsUsedBy(long pageId) {
        return (List<OfflineObject>) z0.i.n(database, true, false, new OfflineDbAction(pageId, 1));
    }

    public final List<OfflineObject> getForPage(long pageId) {
        return getObjectsUsedBy(pageId);
    }

    /** The object stored for url, lang and saveType, or null. */
    public final OfflineObject find(String url, String lang, String saveType) {
        return (OfflineObject) z0.i.n(database, true, false, new PageDbAction(url, lang, saveType, 0));
    }

    public final OfflineObject findByUrl(String url, String lang, String saveType) {
        return find(url, lang, saveType);
    }

    /** The first object stored for url, or null. */
    public final OfflineObject findByUrl(String url) {
        return (OfflineObject) z0.i.n(database, true, false, new OfflineDbQuery(6, url));
    }
}
