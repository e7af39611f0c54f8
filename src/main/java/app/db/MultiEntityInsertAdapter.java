/*
 * Supplies the insert SQL and the parameter binding for seven entity types, picked by kind:
 * article_meta, offline_page_fts, history_entries, offline_objects, ReadingList, ReadingListPage,
 * and recent_searches as the default. createQuery and bind switch on the same kind, so each bind
 * case must fill exactly the placeholders of the matching statement, in its column order. B and C
 * insert one entity on a given connection, and C also returns the new row id.
 */
package app.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.offline.OfflineObject;
import app.page2.Namespace;
import app.readinglist.db.ReadingListRepository;
import app.readinglist.model.ReadingList;
import app.readinglist.ReadingListPage;
import app.recentsearch.RecentSearch;
import app.shape.DbConverters;
import com.veltelix.osrswiki.history.db.HistoryEntry;
import L3.Intrinsics;

/**
 * Insert adapter shared by several entities; {@link #kind} selects the table and how the entity is bound.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Values 0 to 5 pick a table as listed in createQuery; any other value falls through to
     * recent_searches in both switches.
     */
    public final int kind;

    public MultiEntityInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Always selects kind 5, the ReadingListPage statement; the repository argument is not kept.
     */
    public MultiEntityInsertAdapter(ReadingListRepository readingListRepository) {
        super();
        this.kind = 5;
    }

    @Override
    public final void bind(SQLiteStatement realStatement, Object entity) { C0.c_2 statement = C0.c_2.of(realStatement);
        switch (kind) {
            case 0: {
                ArticleMetaEntity article = (ArticleMetaEntity) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", article);
                // An id of 0 becomes NULL through nullif in the query, letting the table assign
                // one.
                statement.d(article.id, 1);
                statement.d(article.pageId, 2);
                statement.bindText(3, article.title);
                statement.bindText(4, article.wikiUrl);
                statement.bindText(5, article.localFilePath);
                statement.d(article.lastFetchedTimestamp, 6);
                // Nullable columns are bound as NULL explicitly rather than skipped, so every
                // placeholder is filled.
                if (article.revisionId == null) statement.bindNull(7); else statement.d(article.revisionId, 7);
                if (article.categories == null) statement.bindNull(8); else statement.bindText(8, article.categories);
                return;
            }
            case 1: {
                OfflinePageFts page = (OfflinePageFts) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", page);
                // This table is written with INSERT OR ABORT, so a conflicting row fails the
                // insert instead of replacing it.
                statement.bindText(1, page.url);
                statement.bindText(2, page.title);
                statement.bindText(3, page.body);
                return;
            }
            case 2: {
                HistoryEntry entry = (HistoryEntry) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", entry);
                statement.bindText(1, entry.wikiUrl);
                statement.bindText(2, entry.displayText);
                if (entry.pageId == null) statement.bindNull(3); else statement.d(entry.pageId.intValue(), 3);
                statement.bindText(4, entry.apiPath);
                // The Date is stored as epoch milliseconds. Reading history back in
                // LambdaDispatcher kind 2 rejects a NULL here, so entries need a timestamp to be
                // listed.
                Long timestamp = entry.timestamp != null ? entry.timestamp.getTime() : null;
                if (timestamp == null) statement.bindNull(5); else statement.d(timestamp, 5);
                statement.d(entry.source, 6);
                // Booleans are stored as 1 or 0.
                statement.d(entry.isArchived ? 1 : 0, 7);
                if (entry.snippet == null) statement.bindNull(8); else statement.bindText(8, entry.snippet);
                if (entry.thumbnailUrl == null) statement.bindNull(9); else statement.bindText(9, entry.thumbnailUrl);
                return;
            }
            case 3: {
                OfflineObject offlineObject = (OfflineObject) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", offlineObject);
                // An offlineId of 0 is turned into NULL by nullif, leaving the id to the table.
                statement.d(offlineObject.offlineId, 1);
                statement.bindText(2, offlineObject.url);
                statement.bindText(3, offlineObject.lang);
                statement.bindText(4, offlineObject.path);
                statement.d(offlineObject.status, 5);
                statement.bindText(6, offlineObject.usedByStr);
                statement.bindText(7, offlineObject.saveType);
                return;
            }
            case 4: {
                ReadingList readingList = (ReadingList) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", readingList);
                // The ReadingList query uses INSERT OR IGNORE, so a row that conflicts with an
                // existing one is skipped and the stored list is kept; id is bound fifth, through
                // nullif.
                statement.bindText(1, readingList.title);
                if (readingList.description == null) statement.bindNull(2); else statement.bindText(2, readingList.description);
                statement.d(readingList.mtime, 3);
                statement.d(readingList.atime, 4);
                statement.d(readingList.id, 5);
                statement.d((long) (readingList.isDefault ? 1 : 0), 6);
                return;
            }
            case 5: {
                ReadingListPage page = (ReadingListPage) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", page);
                // wiki is converted by DbConverters.fromWiki and may come back null, which binds
                // NULL.
                String wiki = DbConverters.fromWiki(page.wiki);
                if (wiki == null) statement.bindNull(1); else statement.bindText(1, wiki);
                Namespace namespace = page.namespace;
                // The namespace is stored by enum constant name, so renaming a Namespace constant
                // changes what is written.
                String namespaceName = namespace != null ? namespace.name() : null;
                if (namespaceName == null) statement.bindNull(2); else statement.bindText(2, namespaceName);
                statement.bindText(3, page.displayTitle);
                statement.bindText(4, page.apiTitle);
                if (page.description == null) statement.bindNull(5); else statement.bindText(5, page.description);
                if (page.thumbUrl == null) statement.bindNull(6); else statement.bindText(6, page.thumbUrl);
                statement.d(page.listId, 7);
                // The id is bound eighth here, matching the nullif(?, 0) placeholder in the column
                // list.
                statement.d(page.id, 8);
                statement.d(page.mtime, 9);
                statement.d(page.atime, 10);
                statement.d((long) (page.offline ? 1 : 0), 11);
                statement.d(page.status, 12);
                statement.d(page.sizeBytes, 13);
                statement.bindText(14, page.lang);
                statement.d(page.revId, 15);
                statement.d(page.remoteId, 16);
                // Among the numeric columns, only mediaWikiPageId is nullable.
                if (page.mediaWikiPageId == null) statement.bindNull(17); else statement.d(page.mediaWikiPageId.intValue(), 17);
                statement.d(page.downloadProgress, 18);
                statement.d(page.durableSettlementVersion, 19);
                return;
            }
            default: {
                // Reached by any kind other than 0 to 5.
                RecentSearch search = (RecentSearch) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", search);
                statement.bindText(1, search.query);
                statement.d(search.timestamp, 2);
                return;
            }
        }
    }

    /** Inserts one entity on the connection. */
    public final void B(SQLiteConnection connection, Object entity) {
        // Uses EntityInsertAdapter.insert with this adapter's createQuery and bind.
        insert(connection, entity);
    }

    /** Inserts one entity and returns its row id. */
    public final long C(SQLiteConnection connection, Object entity) {
        // Returns the id that insertAndReturnId reports for the inserted row.
        return insertAndReturnId(connection, entity);
    }

    @Override
    public final String createQuery() {
        // Conflict handling differs by table: OR REPLACE overwrites a conflicting row, OR ABORT in
        // offline_page_fts fails, and OR IGNORE in ReadingList skips the new row.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `article_meta` (`id`,`pageId`,`title`,`wikiUrl`,`localFilePath`,`lastFetchedTimestamp`,`revisionId`,`categories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `offline_page_fts` (`url`,`title`,`body`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `history_entries` (`page_wikiUrl`,`page_displayText`,`page_pageId`,`page_apiPath`,`timestamp`,`source`,`is_archived`,`snippet`,`thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `offline_objects` (`id`,`url`,`lang`,`path`,`status`,`usedByStr`,`saveType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `ReadingList` (`title`,`description`,`mtime`,`atime`,`id`,`isDefault`) VALUES (?,?,?,?,nullif(?, 0),?)";
            case 5:
                return "INSERT OR REPLACE INTO `ReadingListPage` (`wiki`,`namespace`,`displayTitle`,`apiTitle`,`description`,`thumbUrl`,`listId`,`id`,`mtime`,`atime`,`offline`,`status`,`sizeBytes`,`lang`,`revId`,`remoteId`,`mediaWikiPageId`,`downloadProgress`,`durableSettlementVersion`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `recent_searches` (`query`,`timestamp`) VALUES (?,?)";
        }
    }
}
