package app.offline;

import androidx.room.RoomDatabase;

/** The offline_objects DAO (OfflineStore) under the name its callers use. */
public class OfflineObjectDao extends OfflineStore {
    public OfflineObjectDao(RoomDatabase database) {
        super(database);
    }
}
