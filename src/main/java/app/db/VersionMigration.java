package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.veltelix.osrswiki.database.AppDatabase_Impl;

/**
 * The schema migrations of AppDatabase, one per step, picked by {@link #kind}:
 * 8 (6 to 7) adds recent_searches; 9 (7 to 8) adds history_entries.snippet and thumbnail_url;
 * 10 (8 to 9) adds article_meta and the offline_page_fts full-text table; 11 (9 to 10) adds
 * ReadingListPage.mediaWikiPageId and downloadProgress; 7 (10 to 11) adds
 * ReadingListPage.durableSettlementVersion.
 * Version 6 thus holds history_entries (without snippet, thumbnail_url), ReadingList,
 * ReadingListPage (without mediaWikiPageId, downloadProgress, durableSettlementVersion) and
 * offline_objects, each as created in AppDatabase_Impl.
 */
public final class VersionMigration extends Migration {
    public final int kind;

    public VersionMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (kind) {
            case 8:
                SQLite.execSQL(connection, AppDatabase_Impl.CREATE_RECENT_SEARCHES);
                return;
            case 9:
                SQLite.execSQL(connection, "ALTER TABLE `history_entries` ADD COLUMN `snippet` TEXT");
                SQLite.execSQL(connection, "ALTER TABLE `history_entries` ADD COLUMN `thumbnail_url` TEXT");
                return;
            case 10:
                SQLite.execSQL(connection, AppDatabase_Impl.CREATE_ARTICLE_META);
                SQLite.execSQL(connection, AppDatabase_Impl.CREATE_OFFLINE_PAGE_FTS);
                return;
            case 11:
                SQLite.execSQL(connection, "ALTER TABLE `ReadingListPage` ADD COLUMN `mediaWikiPageId` INTEGER");
                SQLite.execSQL(connection, "ALTER TABLE `ReadingListPage` ADD COLUMN `downloadProgress` INTEGER NOT NULL DEFAULT 0");
                return;
            case 7:
                SQLite.execSQL(connection, "ALTER TABLE `ReadingListPage` ADD COLUMN `durableSettlementVersion` INTEGER NOT NULL DEFAULT 0");
                return;
            default:
                throw new IllegalStateException("No migration of kind " + kind);
        }
    }
}
