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
     * Values 0 to 5 pick article_meta, offline_page_fts, history_entries, offline_objects,
     * ReadingList and ReadingListPage. Any other value means recent_searches. bind and createQuery
     * must agree for each value.
     */
    public final int kind;

    public MultiEntityInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * The repository argument is not kept. This constructor always builds the ReadingListPage
     * adapter (kind 5).
     */
    public MultiEntityInsertAdapter(ReadingListRepository readingListRepository) {
        super();
        this.kind = 5;
    }

    /**
     * Parameter indexes start at 1 and must follow the column order that createQuery gives for the
     * same kind. The entity is cast per kind, so passing the wrong type throws ClassCastException.
     */
    @Override
    public final void bind(SQLiteStatement realStatement, Object entity) { C0.c_2 statement = C0.c_2.of(realStatement);
        switch (kind) {
            case 0: {
                ArticleMetaEntity article = (ArticleMetaEntity) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", article);
                // An id of 0 reaches the table as NULL, through nullif(?, 0) in the query.
                statement.bindLong(1, article.id);
                statement.bindLong(2, article.pageId);
                statement.bindText(3, article.title);
                statement.bindText(4, article.wikiUrl);
                statement.bindText(5, article.localFilePath);
                statement.bindLong(6, article.lastFetchedTimestamp);
                // Nullable fields get an explicit bindNull, so no placeholder is left unset.
                if (article.revisionId == null) statement.bindNull(7); else statement.bindLong(7, article.revisionId);
                if (article.categories == null) statement.bindNull(8); else statement.bindText(8, article.categories);
                return;
            }
            case 1: {
                OfflinePageFts page = (OfflinePageFts) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", page);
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
                if (entry.pageId == null) statement.bindNull(3); else statement.bindLong(3, entry.pageId.intValue());
                statement.bindText(4, entry.apiPath);
                // The Date is stored as epoch milliseconds. Reading history back (LambdaDispatcher
                // kind 2) throws on a NULL timestamp, so entries are expected to carry one.
                Long timestamp = entry.timestamp != null ? entry.timestamp.getTime() : null;
                if (timestamp == null) statement.bindNull(5); else statement.bindLong(5, timestamp);
                statement.bindLong(6, entry.source);
                // Booleans are stored as 1 or 0. The history reader treats any nonzero value as
                // true.
                statement.bindLong(7, entry.isArchived ? 1 : 0);
                if (entry.snippet == null) statement.bindNull(8); else statement.bindText(8, entry.snippet);
                if (entry.thumbnailUrl == null) statement.bindNull(9); else statement.bindText(9, entry.thumbnailUrl);
                return;
            }
            case 3: {
                OfflineObject offlineObject = (OfflineObject) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", offlineObject);
                statement.bindLong(1, offlineObject.offlineId);
                statement.bindText(2, offlineObject.url);
                statement.bindText(3, offlineObject.lang);
                statement.bindText(4, offlineObject.path);
                statement.bindLong(5, offlineObject.status);
                statement.bindText(6, offlineObject.usedByStr);
                statement.bindText(7, offlineObject.saveType);
                return;
            }
            case 4: {
                ReadingList readingList = (ReadingList) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", readingList);
                statement.bindText(1, readingList.title);
                if (readingList.description == null) statement.bindNull(2); else statement.bindText(2, readingList.description);
                statement.bindLong(3, readingList.mtime);
                statement.bindLong(4, readingList.atime);
                statement.bindLong(5, readingList.id);
                statement.bindLong(6, (long) (readingList.isDefault ? 1 : 0));
                return;
            }
            case 5: {
                ReadingListPage page = (ReadingListPage) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", page);
                // wiki goes through DbConverters.fromWiki and may be stored as NULL. namespace is
                // stored as the enum constant's name, so renaming a Namespace constant changes
                // what new rows hold compared with existing ones.
                String wiki = DbConverters.fromWiki(page.wiki);
                if (wiki == null) statement.bindNull(1); else statement.bindText(1, wiki);
                Namespace namespace = page.namespace;
                String namespaceName = namespace != null ? namespace.name() : null;
                if (namespaceName == null) statement.bindNull(2); else statement.bindText(2, namespaceName);
                statement.bindText(3, page.displayTitle);
                statement.bindText(4, page.apiTitle);
                if (page.description == null) statement.bindNull(5); else statement.bindText(5, page.description);
                if (page.thumbUrl == null) statement.bindNull(6); else statement.bindText(6, page.thumbUrl);
                statement.bindLong(7, page.listId);
                statement.bindLong(8, page.id);
                statement.bindLong(9, page.mtime);
                statement.bindLong(10, page.atime);
                statement.bindLong(11, (long) (page.offline ? 1 : 0));
                statement.bindLong(12, page.status);
                statement.bindLong(13, page.sizeBytes);
                statement.bindText(14, page.lang);
                statement.bindLong(15, page.revId);
                statement.bindLong(16, page.remoteId);
                if (page.mediaWikiPageId == null) statement.bindNull(17); else statement.bindLong(17, page.mediaWikiPageId.intValue());
                statement.bindLong(18, page.downloadProgress);
                statement.bindLong(19, page.durableSettlementVersion);
                return;
            }
            default: {
                RecentSearch search = (RecentSearch) entity;
                Intrinsics.e("statement", statement);
                Intrinsics.e("entity", search);
                statement.bindText(1, search.query);
                statement.bindLong(2, search.timestamp);
                return;
            }
        }
    }

    /**
     * Conflict handling differs by table. REPLACE overwrites the clashing row. ABORT
     * (offline_page_fts) fails the insert. IGNORE (ReadingList) keeps the existing row and drops
     * the new one.
     */
    /** Inserts one entity on the connection. */
    public final void B(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    /** Inserts one entity and returns its row id. */
    public final long C(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }

    @Override
    public final String createQuery() {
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
                // Combined with OR IGNORE, a clash on any unique column skips the new ReadingList
                // row without an error.
                return "INSERT OR IGNORE INTO `ReadingList` (`title`,`description`,`mtime`,`atime`,`id`,`isDefault`) VALUES (?,?,?,?,nullif(?, 0),?)";
            case 5:
                return "INSERT OR REPLACE INTO `ReadingListPage` (`wiki`,`namespace`,`displayTitle`,`apiTitle`,`description`,`thumbUrl`,`listId`,`id`,`mtime`,`atime`,`offline`,`status`,`sizeBytes`,`lang`,`revId`,`remoteId`,`mediaWikiPageId`,`downloadProgress`,`durableSettlementVersion`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `recent_searches` (`query`,`timestamp`) VALUES (?,?)";
        }
    }
}
