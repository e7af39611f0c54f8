/*
 * Reads and writes article_meta rows for a RoomDatabase. Lookups by page id build an IN query
 * sized to the id list, and title lookups go through OfflineDbQuery. Insert, update and delete
 * each hand the entity to ConnectionActionFunction with a different selector. Every call runs
 * through z0.i.n or z0.i.o on __db, with reads passing (true, false) and writes passing (false,
 * true).
 */
package app.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import L3.Intrinsics;

public final class ArticleMetaDao {
    public static final ArticleMetaDaoCompanion Companion = new ArticleMetaDaoCompanion();
    public final MultiEntityInsertAdapter articleMetaInsertAdapter;
    public final MultiEntityChangeAdapter primaryAdapter;
    public final MultiEntityChangeAdapter secondaryAdapter;
    public final RoomDatabase __db;

    public ArticleMetaDao(RoomDatabase database) {
        super();
        this.__db = database;
        // Kind 0 binds ArticleMetaEntity into an INSERT OR REPLACE whose id goes through nullif(?,
        // 0), so an entity with id 0 gets its id from the table.
        this.articleMetaInsertAdapter = new MultiEntityInsertAdapter(0);
        this.primaryAdapter = new MultiEntityChangeAdapter(0);
        this.secondaryAdapter = new MultiEntityChangeAdapter(1);
    }

    public final Object queryByPageIds(ArrayList pageIds, Continuation completion) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM article_meta WHERE pageId IN (");
        // z0.i.a receives the builder and the id count before the closing parenthesis is added, so
        // the IN list is sized to pageIds; the ids themselves travel separately in
        // MultiActionFunction.
        z0.i.a(builder, pageIds.size());
        String sql = builder.append(")").toString();
        Intrinsics.d("toString(...)", sql);
        MultiActionFunction statement = new MultiActionFunction(sql, 0, pageIds);
        return z0.i.o(completion, this.__db, true, false, statement);
    }

    /** Blocking form of queryByPageIds. */
    public final List<ArticleMetaEntity> queryByPageIds(List<Integer> pageIds) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM article_meta WHERE pageId IN (");
        z0.i.a(builder, pageIds.size());
        String sql = builder.append(")").toString();
        // The ids are copied into a new ArrayList because MultiActionFunction is built with that
        // type, as in the coroutine form above.
        return (List<ArticleMetaEntity>) z0.i.n(this.__db, true, false, new MultiActionFunction(sql, 0, new ArrayList(pageIds)));
    }

    /** The row of the page with this id, or null. */
    public final ArticleMetaEntity getByPageId(int pageId) {
        // Reuses the IN query with a one-element list. An empty result gives null, and if several
        // rows share the page id only the first is returned.
        List<ArticleMetaEntity> rows = queryByPageIds(Collections.singletonList(pageId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Rows whose title matches the LIKE pattern. */
    public final List<ArticleMetaEntity> searchByTitle(String pattern) {
        return (List<ArticleMetaEntity>) z0.i.n(this.__db, true, false, new OfflineDbQuery(0, pattern));
    }

    /** The row with exactly this title, or null. */
    public final ArticleMetaEntity getByTitle(String title) {
        return (ArticleMetaEntity) z0.i.n(this.__db, true, false, new OfflineDbQuery(1, title));
    }

    public final void insert(ArticleMetaEntity entity) {
        z0.i.n(this.__db, false, true, new ConnectionActionFunction(this, entity, 2));
    }

    public final void update(ArticleMetaEntity entity) {
        z0.i.n(this.__db, false, true, new ConnectionActionFunction(this, entity, 1));
    }

    public final void delete(ArticleMetaEntity entity) {
        z0.i.n(this.__db, false, true, new ConnectionActionFunction(this, entity, 0));
    }
}
