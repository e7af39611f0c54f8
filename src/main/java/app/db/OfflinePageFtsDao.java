/*
 * Writes and searches offline_page_fts through a kind 1 insert adapter, OfflineDbQuery kinds 2 and
 * 3, and LambdaDispatcher kind 0, each run through z0.i.n on __db.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

public final class OfflinePageFtsDao {
    public static final OfflinePageFtsDaoCompanion Companion = new OfflinePageFtsDaoCompanion();

    public final MultiEntityInsertAdapter insertAdapter;
    public final RoomDatabase __db;

    public OfflinePageFtsDao(RoomDatabase database) {
        super();
        this.__db = database;
        this.insertAdapter = new MultiEntityInsertAdapter(1);
    }

    public final void insert(OfflinePageFts page) {
        z0.i.n(this.__db, false, true, connection -> {
            // The insert is INSERT OR ABORT, so a conflicting row fails the call.
            insertAdapter.B((SQLiteConnection) connection, page);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Replaces the text stored for the page's url. */
    public final void replace(OfflinePageFts page) {
        z0.i.n(this.__db, false, true, connection -> {
            // The kind 2 query that deleteByUrl runs executes first, inside the same z0.i.n call,
            // and only then is the new row inserted.
            new OfflineDbQuery(2, page.url).j(connection);
            insertAdapter.B((SQLiteConnection) connection, page);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void deleteByUrl(String url) {
        z0.i.n(this.__db, false, true, new OfflineDbQuery(2, url));
    }

    /** Pages whose text matches the full-text query. */
    public final List<OfflinePageFts> searchContent(String query) {
        return (List<OfflinePageFts>) z0.i.n(this.__db, true, false, new OfflineDbQuery(3, query));
    }

    public final List<OfflinePageFts> getAll() {
        // Loads every row with no filter, via LambdaDispatcher kind 0.
        return (List<OfflinePageFts>) z0.i.n(this.__db, true, false, new LambdaDispatcher(0));
    }
}
