package app.readinglist.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import app.db.MultiEntityInsertAdapter;
import app.news.DbUtil;
import app.time.MultiCaseFunction;
import app.readinglist.model.ReadingList;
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

    public final RoomDatabase getDatabase() {
        return this.db;
    }

    /** The list marked isDefault, or null. */
    public final PageEntity getDefaultList() {
        return readingListDao();
    }

    /** The list titled "Saved pages", or null. */
    public final PageEntity getSavedPagesList() {
        return (PageEntity) DbUtil.performBlocking(this.db, true, false, new MultiCaseFunction(8));
    }

    /** Inserts the list (skipped on a clash) and returns its row id, or -1 when it was skipped. */
    public final long insertList(ReadingList list) {
        return (Long) DbUtil.performBlocking(this.db, false, true, connection -> this.cache.C((SQLiteConnection) connection, list));
    }

    /**
     * The default list; when none exists, the list "Saved pages" is written as the default and
     * returned (if that write is skipped, the stored "Saved pages" list is read back).
     */
    public final PageEntity getOrCreateDefaultList() {
        PageEntity list = getDefaultList();
        if (list == null) {
            long now = System.currentTimeMillis();
            list = new PageEntity("Saved pages", "Default list for saved pages", now, now, 0L, true);
            list.id = insertList(list);
            if (list.id == -1L) {
                list = getSavedPagesList();
                if (list == null) {
                    throw new IllegalStateException("Failed to create or retrieve default list.");
                }
            }
        }
        return list;
    }
}
