package app.readinglist.db;

import app.db.MultiEntityInsertAdapter;
import app.news.DbUtil;
import app.time.MultiCaseFunction;
import database.ListRepository;
import app.readinglist.entity.PageEntity;

/**
 * Each call to readingListDao runs a new blocking call against db and casts the result to
 * PageEntity. Nothing here keeps that result.
 */
public final class ReadingListDatabase {
    public static final ReadingListDatabaseCompanion Companion = new ReadingListDatabaseCompanion();
    public final MultiEntityInsertAdapter cache;
    public final ListRepository db;

    public ReadingListDatabase(ListRepository listRepository) {
        this.db = listRepository;
        this.cache = new MultiEntityInsertAdapter(4);
    }

    public final PageEntity readingListDao() {
        return (PageEntity)DbUtil.performBlocking(this.db, true, false, new MultiCaseFunction(7));
    }
}
