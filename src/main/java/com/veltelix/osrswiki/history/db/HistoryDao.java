package com.veltelix.osrswiki.history.db;

import androidx.room.RoomDatabase;

import app.db.LambdaDispatcher;
import app.db.MultiEntityInsertAdapter;
import app.db.OfflineDbQuery;

import java.util.List;

/**
 * Access to history_entries, written as Room generates a DAO: each call runs one query lambda on a
 * database connection. An entry is keyed by its page_wikiUrl.
 */
public final class HistoryDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(2);
    }

    /** Inserts the entry, replacing the one stored under the same wikiUrl. */
    public final void insertEntry(HistoryEntry entry) {
        z0.i.n(database, false, true, connection -> {
            insertAdapter.B((androidx.sqlite.SQLiteConnection) connection, entry);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** All entries, newest first. */
    public final List<HistoryEntry> getAllEntries() {
        return (List<HistoryEntry>) z0.i.n(database, true, false, new LambdaDispatcher(2));
    }

    /** The entry stored under wikiUrl, or null. */
    public final HistoryEntry getEntryByWikiUrl(String wikiUrl) {
        return (HistoryEntry) z0.i.n(database, true, false, new OfflineDbQuery(5, wikiUrl));
    }

    public final void deleteEntryByWikiUrl(String wikiUrl) {
        z0.i.n(database, false, true, new OfflineDbQuery(4, wikiUrl));
    }

    public final void deleteAllEntries() {
        z0.i.n(database, false, true, new LambdaDispatcher(1));
    }
}
