package app.offline;

import android.content.Context;

import androidx.room.RoomDatabase;

/** The offline_objects DAO (OfflineStore) under the name the sync and cache code uses. */
public final class SyncState extends OfflineObjectDao {
    public SyncState(RoomDatabase database) {
        super(database);
    }

    /** The offline-file queries of the cache cleanup. */
    public final OfflineFileQueries db() {
        return new OfflineFileQueries(database);
    }

    /**
     * Deletes the stored file of obj ("<path>.1" in its save type's folder) and its row, unless a
     * saved page still uses that file (a row that now points at another file keeps its row).
     */
    public final void deleteOfflineFiles(OfflineObject obj, Context context) {
        OfflineObject current = find(obj.url, obj.lang, obj.saveType);
        if (current != null && !current.path.equals(obj.path)) {
            current = null;
        } else if (current != null && !app.wiki.util.WikiUtils.parseIdSet(current.usedByStr).isEmpty()) {
            return;
        }
        java.io.File dir = com.veltelix.osrswiki.savedpages.CacheConfig.getInstance(context).dirFor(obj.saveType);
        if (dir != null) {
            new java.io.File(dir, obj.path + ".1").delete();
        }
        if (current != null) {
            deleteById(current.offlineId);
        }
    }
}
