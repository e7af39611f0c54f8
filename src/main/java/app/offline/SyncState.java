package app.offline;

import androidx.room.RoomDatabase;

/** The offline_objects DAO (OfflineStore) under the name the sync and cache code uses. */
public final class SyncState extends OfflineObjectDao {
    public SyncState(RoomDatabase database) {
        super(database);
    }
}
