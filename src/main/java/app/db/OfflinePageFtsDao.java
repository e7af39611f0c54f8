package app.db;

import androidx.room.RoomDatabase;

/**
 * Access to offline_page_fts. Inserts use kind 1, which fails on a conflict (OR ABORT).
 */
public final class OfflinePageFtsDao {
    public static final OfflinePageFtsDaoCompanion Companion = new OfflinePageFtsDaoCompanion();

    public final MultiEntityInsertAdapter insertAdapter;
    public final RoomDatabase __db;

    public OfflinePageFtsDao(RoomDatabase database) {
        super();
        this.__db = database;
        this.insertAdapter = new MultiEntityInsertAdapter(1);
    }
}
