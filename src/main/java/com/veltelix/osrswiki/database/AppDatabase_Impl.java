/*
 * Builds and checks the app's SQLite schema through Room and hands out the data-access objects.
 * The open delegate creates the seven tables plus room_master_table on a fresh database, drops the
 * tables in TABLES when Room discards the schema, and on open compares each live table with its
 * COLUMNS spec and the FTS4 table with its CREATE statement. The same TABLES array drives
 * dropping, change tracking and clearing. A table added to the schema must therefore go into that
 * array too, and into COLUMNS unless it is the virtual table. Each DAO accessor builds its object
 * once per database instance, using double-checked locking on a volatile field.
 */
package com.veltelix.osrswiki.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.db.ArticleMetaDao;
import app.db.OfflinePageFtsDao;
import app.history2.HistoryRecorder;
import app.offline.OfflineObjectDao;
import app.offline.SyncState;
import app.readinglist.db.ReadingListDatabase;
import app.readinglist.db.ReadingListRepository;
import app.recentsearch.StateHolder;

import com.veltelix.osrswiki.history.db.HistoryDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppDatabase that Room's annotation processor would generate: the schema
 * of version 11 (created, dropped and checked here) and the DAO instances.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Passed as both the expected and the legacy identity hash, and stored in room_master_table by
     * createAllTables. Room compares the stored value with these when it opens an existing file,
     * so the hash has to change whenever the CREATE statements do.
     */
    public static final String IDENTITY_HASH = "6f1d2c0a9b7e4c3f8a51d2e7b6c94a10";

    /**
     * Each CREATE statement for a plain table has a mirror entry in COLUMNS. onValidateSchema
     * fails the open if a live table differs from it in a column's name, type, NOT NULL flag or
     * key position, so the two must be edited together. history_entries is keyed by the TEXT
     * column page_wikiUrl, so it holds one row per URL.
     */
    public static final String CREATE_HISTORY_ENTRIES = "CREATE TABLE IF NOT EXISTS `history_entries` (`page_wikiUrl` TEXT NOT NULL, `page_displayText` TEXT NOT NULL, `page_pageId` INTEGER, `page_apiPath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `snippet` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`page_wikiUrl`))";
    /**
     * The AUTOINCREMENT ids here and in ReadingListPage, offline_objects and article_meta never
     * reuse the id of a deleted row. ReadingListPage refers to a list only through its plain
     * listId column, with no declared foreign key.
     */
    public static final String CREATE_READING_LIST = "CREATE TABLE IF NOT EXISTS `ReadingList` (`title` TEXT NOT NULL, `description` TEXT, `mtime` INTEGER NOT NULL, `atime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDefault` INTEGER NOT NULL)";
    public static final String CREATE_READING_LIST_PAGE = "CREATE TABLE IF NOT EXISTS `ReadingListPage` (`wiki` TEXT NOT NULL, `namespace` TEXT NOT NULL, `displayTitle` TEXT NOT NULL, `apiTitle` TEXT NOT NULL, `description` TEXT, `thumbUrl` TEXT, `listId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mtime` INTEGER NOT NULL, `atime` INTEGER NOT NULL, `offline` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `lang` TEXT NOT NULL, `revId` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL, `mediaWikiPageId` INTEGER, `downloadProgress` INTEGER NOT NULL, `durableSettlementVersion` INTEGER NOT NULL)";
    public static final String CREATE_OFFLINE_OBJECTS = "CREATE TABLE IF NOT EXISTS `offline_objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `lang` TEXT NOT NULL, `path` TEXT NOT NULL, `status` INTEGER NOT NULL, `usedByStr` TEXT NOT NULL, `saveType` TEXT NOT NULL)";
    public static final String CREATE_RECENT_SEARCHES = "CREATE TABLE IF NOT EXISTS `recent_searches` (`query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`query`))";
    public static final String CREATE_ARTICLE_META = "CREATE TABLE IF NOT EXISTS `article_meta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` INTEGER NOT NULL, `title` TEXT NOT NULL, `wikiUrl` TEXT NOT NULL, `localFilePath` TEXT NOT NULL, `lastFetchedTimestamp` INTEGER NOT NULL, `revisionId` INTEGER, `categories` TEXT)";
    /**
     * The FTS4 virtual table is left out of COLUMNS. onValidateSchema checks it separately through
     * FtsTableInfo, against this very statement.
     */
    public static final String CREATE_OFFLINE_PAGE_FTS = "CREATE VIRTUAL TABLE IF NOT EXISTS `offline_page_fts` USING FTS4(`url` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL)";

    /**
     * Lists every table createAllTables makes except room_master_table. dropAllTables, the
     * invalidation tracker and clearAllTables all take this list, so the stored identity hash
     * survives a drop or a clear.
     */
    static final String[] TABLES = {"history_entries", "ReadingList", "ReadingListPage", "offline_objects", "recent_searches", "article_meta", "offline_page_fts"};

    /** Expected columns of each plain table: name, type, NOT NULL (1/0), primary key position. */
    static final Map<String, String[]> COLUMNS = new LinkedHashMap<>();

    static {
        // expectedTable reads each spec as four space-separated tokens. "page_wikiUrl TEXT 1 1" is
        // a NOT NULL TEXT column at primary-key position 1. "page_pageId INTEGER 0 0" is a
        // nullable column outside the key, matching its lack of NOT NULL in the CREATE statement.
        COLUMNS.put("history_entries", new String[]{"page_wikiUrl TEXT 1 1", "page_displayText TEXT 1 0", "page_pageId INTEGER 0 0", "page_apiPath TEXT 1 0", "timestamp INTEGER 1 0", "source INTEGER 1 0", "is_archived INTEGER 1 0", "snippet TEXT 0 0", "thumbnail_url TEXT 0 0"});
        // The last number counts places within the primary key, not within the column list.
        // ReadingList's id is the fifth column yet has position 1, because it is the only key
        // column.
        COLUMNS.put("ReadingList", new String[]{"title TEXT 1 0", "description TEXT 0 0", "mtime INTEGER 1 0", "atime INTEGER 1 0", "id INTEGER 1 1", "isDefault INTEGER 1 0"});
        COLUMNS.put("ReadingListPage", new String[]{"wiki TEXT 1 0", "namespace TEXT 1 0", "displayTitle TEXT 1 0", "apiTitle TEXT 1 0", "description TEXT 0 0", "thumbUrl TEXT 0 0", "listId INTEGER 1 0", "id INTEGER 1 1", "mtime INTEGER 1 0", "atime INTEGER 1 0", "offline INTEGER 1 0", "status INTEGER 1 0", "sizeBytes INTEGER 1 0", "lang TEXT 1 0", "revId INTEGER 1 0", "remoteId INTEGER 1 0", "mediaWikiPageId INTEGER 0 0", "downloadProgress INTEGER 1 0", "durableSettlementVersion INTEGER 1 0"});
        COLUMNS.put("offline_objects", new String[]{"id INTEGER 1 1", "url TEXT 1 0", "lang TEXT 1 0", "path TEXT 1 0", "status INTEGER 1 0", "usedByStr TEXT 1 0", "saveType TEXT 1 0"});
        COLUMNS.put("recent_searches", new String[]{"query TEXT 1 1", "timestamp INTEGER 1 0"});
        COLUMNS.put("article_meta", new String[]{"id INTEGER 1 1", "pageId INTEGER 1 0", "title TEXT 1 0", "wikiUrl TEXT 1 0", "localFilePath TEXT 1 0", "lastFetchedTimestamp INTEGER 1 0", "revisionId INTEGER 0 0", "categories TEXT 0 0"});
    }

    /**
     * Each field caches one DAO, built on the first request. volatile lets a thread that reads it
     * as non-null outside the lock also see the fully built object. Field names do not always
     * match the types they hold (recentSearchDao holds a StateHolder), so go by the accessor that
     * fills each one.
     */
    private volatile HistoryRecorder historyRecorder;
    private volatile HistoryDao historyDao;
    private volatile StateHolder recentSearchDao;
    private volatile SyncState offlineObjectDao;
    private volatile ReadingListDatabase readingListDao;
    private volatile ReadingListRepository readingListPageDao;
    private volatile ArticleMetaDao articleMetaDao;
    private volatile OfflinePageFtsDao offlinePageFtsDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // The same IDENTITY_HASH goes in as both identity hash and legacy hash. Room compares
        // VERSION with the version stored in the file to choose between creating, migrating and
        // simply opening.
        return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, CREATE_HISTORY_ENTRIES);
                SQLite.execSQL(connection, CREATE_READING_LIST);
                SQLite.execSQL(connection, CREATE_READING_LIST_PAGE);
                SQLite.execSQL(connection, CREATE_OFFLINE_OBJECTS);
                SQLite.execSQL(connection, CREATE_RECENT_SEARCHES);
                SQLite.execSQL(connection, CREATE_ARTICLE_META);
                SQLite.execSQL(connection, CREATE_OFFLINE_PAGE_FTS);
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 with INSERT OR REPLACE keeps exactly one row, holding the
                // current hash, even if this runs on a file that already has one.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Drops only the tables named in TABLES. IF EXISTS lets a partly created schema
                // drop without error.
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts change tracking for the TABLES list on this connection; without it,
                // observers of these tables would not hear of writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Clears Room's FTS content sync triggers ahead of any migration steps.
                // onPostMigrate adds nothing back.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Checks the plain tables in COLUMNS insertion order, which the LinkedHashMap
                // keeps, and stops at the first mismatch. The message prints both the expected and
                // the found TableInfo. A false result makes Room refuse to open the database.
                for (Map.Entry<String, String[]> table : COLUMNS.entrySet()) {
                    TableInfo expected = expectedTable(table.getKey(), table.getValue());
                    TableInfo existing = TableInfo.read(connection, table.getKey());
                    if (!expected.equals(existing)) {
                        return new RoomOpenDelegate.ValidationResult(false, table.getKey() + "(" + getClass().getName() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                }
                // The FTS table is compared by its column set (url, title, body) and by the
                // options read from CREATE_OFFLINE_PAGE_FTS. Any change to that statement must be
                // matched by the live table.
                Set<String> ftsColumns = new HashSet<>();
                Collections.addAll(ftsColumns, "url", "title", "body");
                FtsTableInfo expectedFts = new FtsTableInfo("offline_page_fts", ftsColumns, CREATE_OFFLINE_PAGE_FTS);
                FtsTableInfo existingFts = FtsTableInfo.Companion.read(connection, "offline_page_fts");
                if (!expectedFts.equals(existingFts)) {
                    return new RoomOpenDelegate.ValidationResult(false, "offline_page_fts(app.db.OfflinePageFts).\n Expected:\n" + expectedFts + "\n Found:\n" + existingFts);
                }
                // Reached only when every plain table and the FTS table match.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    /**
     * Turns one COLUMNS entry into a TableInfo by splitting each spec on single spaces.
     * "revisionId INTEGER 0 0" gives a column named revisionId of type INTEGER, nullable and not
     * in the key. No default values, foreign keys or indices are expected. The map is keyed by
     * name, so a repeated column name keeps only its last spec.
     */
    static TableInfo expectedTable(String name, String[] columns) {
        Map<String, TableInfo.Column> map = new HashMap<>();
        for (String spec : columns) {
            String[] parts = spec.split(" ");
            // Token 2 means NOT NULL only when it is exactly "1". Token 3 must parse as an
            // integer, or validation throws NumberFormatException.
            map.put(parts[0], new TableInfo.Column(parts[0], parts[1], parts[2].equals("1"), Integer.parseInt(parts[3]), null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(name, map, new HashSet<>(), new HashSet<>());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks changes on every table in TABLES; the two empty maps mean no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows of every table in TABLES. false tells Room there are no foreign keys to
        // handle, which matches the CREATE statements above.
        performClear(false, TABLES);
    }

    @Override
    public HistoryRecorder pageDao() {
        // The unlocked read skips the lock once the DAO exists. The second check inside
        // synchronized (this) stops two threads that both saw null from building two instances.
        // The other accessors repeat this pattern on their own fields.
        if (historyRecorder == null) {
            synchronized (this) {
                if (historyRecorder == null) historyRecorder = new HistoryRecorder(this);
            }
        }
        return historyRecorder;
    }

    @Override
    public HistoryDao historyDao() {
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) historyDao = new HistoryDao(this);
            }
        }
        return historyDao;
    }

    @Override
    public StateHolder searchDao() {
        if (recentSearchDao == null) {
            synchronized (this) {
                if (recentSearchDao == null) recentSearchDao = new StateHolder(this);
            }
        }
        return recentSearchDao;
    }

    @Override
    public SyncState syncState() {
        if (offlineObjectDao == null) {
            synchronized (this) {
                if (offlineObjectDao == null) offlineObjectDao = new SyncState(this);
            }
        }
        return offlineObjectDao;
    }

    @Override
    public SyncState offlineCacheDao() {
        // Returns the very SyncState that syncState() caches, so syncState, offlineCacheDao and
        // offlineObjectDao all share one object.
        return syncState();
    }

    @Override
    public OfflineObjectDao offlineObjectDao() {
        // The same cached instance again, returned under its OfflineObjectDao type.
        return syncState();
    }

    @Override
    public ReadingListDatabase readingListDao() {
        if (readingListDao == null) {
            synchronized (this) {
                if (readingListDao == null) readingListDao = new ReadingListDatabase(this);
            }
        }
        return readingListDao;
    }

    @Override
    public ReadingListRepository readingListPageDao() {
        if (readingListPageDao == null) {
            synchronized (this) {
                if (readingListPageDao == null) readingListPageDao = new ReadingListRepository(this);
            }
        }
        return readingListPageDao;
    }

    @Override
    public ReadingListRepository readingListRepository() {
        // Shares the cached readingListPageDao instance rather than building a second
        // ReadingListRepository.
        return readingListPageDao();
    }

    @Override
    public ArticleMetaDao articleMetaDao() {
        if (articleMetaDao == null) {
            synchronized (this) {
                if (articleMetaDao == null) articleMetaDao = new ArticleMetaDao(this);
            }
        }
        return articleMetaDao;
    }

    @Override
    public OfflinePageFtsDao offlinePageFtsDao() {
        if (offlinePageFtsDao == null) {
            synchronized (this) {
                if (offlinePageFtsDao == null) offlinePageFtsDao = new OfflinePageFtsDao(this);
            }
        }
        return offlinePageFtsDao;
    }
}
