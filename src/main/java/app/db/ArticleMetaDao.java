package app.db;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import L3.Intrinsics;

/**
 * Access to article_meta. The insert adapter uses kind 0, which matches ArticleMetaEntity's column
 * order.
 */
public final class ArticleMetaDao {
    public static final ArticleMetaDaoCompanion Companion = new ArticleMetaDaoCompanion();
    public final MultiEntityInsertAdapter articleMetaInsertAdapter;
    public final MultiEntityChangeAdapter primaryAdapter;
    public final MultiEntityChangeAdapter secondaryAdapter;
    public final RoomDatabase __db;

    public ArticleMetaDao(RoomDatabase database) {
        super();
        this.__db = database;
        this.articleMetaInsertAdapter = new MultiEntityInsertAdapter(0);
        this.primaryAdapter = new MultiEntityChangeAdapter(0);
        this.secondaryAdapter = new MultiEntityChangeAdapter(1);
    }

    /**
     * The SQL is built on every call because the IN list depends on how many page ids are passed.
     * The ids themselves are handed to MultiActionFunction kind 0.
     */
    public final Object queryByPageIds(ArrayList pageIds, Continuation completion) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM article_meta WHERE pageId IN (");
        z0.i.a(builder, pageIds.size());
        String sql = builder.append(")").toString();
        Intrinsics.d("toString(...)", sql);
        MultiActionFunction statement = new MultiActionFunction(sql, 0, pageIds);
        return z0.i.o(completion, this.__db, true, false, statement);
    }
}
