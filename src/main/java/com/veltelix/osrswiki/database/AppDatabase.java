package com.veltelix.osrswiki.database;

import androidx.room.migration.Migration;

import app.db.ArticleMetaDao;
import app.db.DatabaseMigrations;
import app.db.OfflinePageFtsDao;
import app.history2.HistoryRecorder;
import app.offline.OfflineObjectDao;
import app.offline.SyncState;
import app.readinglist.db.ReadingListDatabase;
import app.readinglist.db.ReadingListRepository;
import app.recentsearch.StateHolder;

import com.veltelix.osrswiki.history.db.HistoryDao;

import database.ListRepository;

/**
 * The app's Room database "osrs_wiki_database.db" (schema version 11): history, reading lists and
 * their pages, offline objects, recent searches, article metadata and the offline page full-text
 * table. Room builds the generated AppDatabase_Impl.
 */
public abstract class AppDatabase extends ListRepository {
    public static final Companion Companion = new Companion();

    /** Current schema version. */
    public static final int VERSION = 11;

    /** The schema migrations, oldest first (6 to 11). */
    public static final Migration[] MIGRATIONS = {
            DatabaseMigrations.migration6To7,
            DatabaseMigrations.migration7To8,
            DatabaseMigrations.migration8To9,
            DatabaseMigrations.migration9To10,
            DatabaseMigrations.migration10To11,
    };

    /** Saves history entries (merging with the stored entry). */
    public abstract HistoryRecorder pageDao();

    /** history_entries. */
    public abstract HistoryDao historyDao();

    /** recent_searches. */
    public abstract StateHolder searchDao();

    /** offline_objects, as used by the offline HTTP cache. */
    public abstract SyncState offlineCacheDao();

    /** offline_objects. */
    public abstract SyncState syncState();

    /** offline_objects. */
    public abstract OfflineObjectDao offlineObjectDao();

    /** ReadingList. */
    public abstract ReadingListDatabase readingListDao();

    /** ReadingListPage. */
    public abstract ReadingListRepository readingListPageDao();

    /** ReadingListPage. */
    public abstract ReadingListRepository readingListRepository();

    /** article_meta. */
    public abstract ArticleMetaDao articleMetaDao();

    /** offline_page_fts. */
    public abstract OfflinePageFtsDao offlinePageFtsDao();

    /** Empty companion; the database itself is reached through app.db.AppComponent. */
    public static final class Companion {
    }
}
