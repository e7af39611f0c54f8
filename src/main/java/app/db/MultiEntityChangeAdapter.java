/*
 * Gives Room one delete-or-update adapter whose SQL text and parameter binding are both chosen by
 * kind, so createQuery and bind must agree case by case on placeholder order. W hands one entity
 * to the base class, which prepares createQuery's statement, calls bind and runs it. Any kind
 * outside 0 to 3 falls to the ReadingListPage update.
 */
package app.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.offline.OfflineObject;
import app.page2.Namespace;
import app.readinglist.ReadingListPage;
import app.shape.DbConverters;

/**
 * Delete and update adapter shared by several entities, as Room generates them; {@link #kind}
 * picks the statement: 0 deletes an article_meta row, 1 updates it, 2 updates an offline_objects
 * row, 3 deletes a ReadingListPage row, 4 updates it. Rows are matched by their primary key id.
 */
public final class MultiEntityChangeAdapter extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public MultiEntityChangeAdapter(int kind) {
        this.kind = kind;
    }

    /** Runs the statement for one entity; returns the number of changed rows. */
    public final int W(SQLiteConnection connection, Object entity) {
        // The count is zero when no row has the entity's id, for the deletes and the updates
        // alike.
        return handle(connection, entity);
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `article_meta` WHERE `id` = ?";
            case 1:
                // With OR ABORT, a constraint violation fails this statement with an error and
                // undoes only its changes. The id appears both as a SET value and in WHERE, so
                // bind writes it twice.
                return "UPDATE OR ABORT `article_meta` SET `id` = ?,`pageId` = ?,`title` = ?,`wikiUrl` = ?,`localFilePath` = ?,`lastFetchedTimestamp` = ?,`revisionId` = ?,`categories` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `offline_objects` SET `id` = ?,`url` = ?,`lang` = ?,`path` = ?,`status` = ?,`usedByStr` = ?,`saveType` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `ReadingListPage` WHERE `id` = ?";
            default:
                // In this statement id is the eighth SET column, not the first, so its value binds
                // at index 8 and its WHERE match at index 20.
                return "UPDATE OR ABORT `ReadingListPage` SET `wiki` = ?,`namespace` = ?,`displayTitle` = ?,`apiTitle` = ?,`description` = ?,`thumbUrl` = ?,`listId` = ?,`id` = ?,`mtime` = ?,`atime` = ?,`offline` = ?,`status` = ?,`sizeBytes` = ?,`lang` = ?,`revId` = ?,`remoteId` = ?,`mediaWikiPageId` = ?,`downloadProgress` = ?,`durableSettlementVersion` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                // A delete binds only the key, so the entity's other fields may hold any values.
                statement.bindLong(1, ((ArticleMetaEntity) entity).id);
                return;
            case 1: {
                ArticleMetaEntity article = (ArticleMetaEntity) entity;
                statement.bindLong(1, article.id);
                statement.bindLong(2, article.pageId);
                statement.bindText(3, article.title);
                statement.bindText(4, article.wikiUrl);
                statement.bindText(5, article.localFilePath);
                statement.bindLong(6, article.lastFetchedTimestamp);
                // Nullable columns get an explicit SQL NULL. Passing a null revisionId to bindLong
                // would throw when the Long is unboxed.
                if (article.revisionId == null) statement.bindNull(7); else statement.bindLong(7, article.revisionId);
                if (article.categories == null) statement.bindNull(8); else statement.bindText(8, article.categories);
                // Index 9 is the WHERE placeholder. The row is found by the same id that index 1
                // writes, so the stored id itself never changes.
                statement.bindLong(9, article.id);
                return;
            }
            case 2: {
                OfflineObject object = (OfflineObject) entity;
                statement.bindLong(1, object.offlineId);
                statement.bindText(2, object.url);
                statement.bindText(3, object.lang);
                statement.bindText(4, object.path);
                statement.bindLong(5, object.status);
                statement.bindText(6, object.usedByStr);
                statement.bindText(7, object.saveType);
                // offlineId fills both the id column and the WHERE match.
                statement.bindLong(8, object.offlineId);
                return;
            }
            case 3:
                statement.bindLong(1, ((ReadingListPage) entity).id);
                return;
            default: {
                ReadingListPage page = (ReadingListPage) entity;
                // The wiki is stored as the string DbConverters makes of it, and a null from the
                // converter becomes SQL NULL.
                String wiki = DbConverters.fromWiki(page.wiki);
                if (wiki == null) statement.bindNull(1); else statement.bindText(1, wiki);
                Namespace namespace = page.namespace;
                // The namespace is stored as its enum constant name, so the stored text changes if
                // a constant is renamed.
                if (namespace == null) statement.bindNull(2); else statement.bindText(2, namespace.name());
                statement.bindText(3, page.displayTitle);
                statement.bindText(4, page.apiTitle);
                if (page.description == null) statement.bindNull(5); else statement.bindText(5, page.description);
                if (page.thumbUrl == null) statement.bindNull(6); else statement.bindText(6, page.thumbUrl);
                statement.bindLong(7, page.listId);
                statement.bindLong(8, page.id);
                statement.bindLong(9, page.mtime);
                statement.bindLong(10, page.atime);
                // SQLite has no boolean type, so offline is stored as 1 or 0.
                statement.bindLong(11, page.offline ? 1 : 0);
                statement.bindLong(12, page.status);
                statement.bindLong(13, page.sizeBytes);
                statement.bindText(14, page.lang);
                statement.bindLong(15, page.revId);
                statement.bindLong(16, page.remoteId);
                if (page.mediaWikiPageId == null) statement.bindNull(17); else statement.bindLong(17, page.mediaWikiPageId);
                statement.bindLong(18, page.downloadProgress);
                statement.bindLong(19, page.durableSettlementVersion);
                statement.bindLong(20, page.id);
                return;
            }
        }
    }
}
