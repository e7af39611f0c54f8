package app.db;

import androidx.room.RoomDatabase;

/** Access to offline_page_fts under the name MultiActionFunction kind 1 uses: its upsertAdapter inserts a page's text. */
public final class SearchLoadContinuation {
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter upsertAdapter;

    public SearchLoadContinuation(RoomDatabase database) {
        this.__db = database;
        this.upsertAdapter = new MultiEntityInsertAdapter(1);
    }
}
