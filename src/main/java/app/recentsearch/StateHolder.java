package app.recentsearch;

import androidx.room.RoomDatabase;

import app.db.MultiActionFunction;
import app.db.MultiEntityInsertAdapter;
import app.time.MultiCaseFunction;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to recent_searches (the search DAO of AppDatabase), written as Room generates a DAO. A
 * search is keyed by its query; storing it again updates its timestamp.
 */
public final class StateHolder {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter upsertAdapter;

    public StateHolder(RoomDatabase database) {
        this.database = database;
        this.upsertAdapter = new MultiEntityInsertAdapter(6);
    }

    /** Stores the search (MultiActionFunction default case). */
    public final void insertSearch(RecentSearch search) {
        z0.i.n(database, false, true, new MultiActionFunction(this, 12, search));
    }

    /** All stored searches, newest first. */
    public final List<RecentSearch> getRecentSearches() {
        return (List<RecentSearch>) z0.i.n(database, true, false, new MultiCaseFunction(19));
    }

    /** The stored searches, newest first, emitted again whenever recent_searches changes. */
    public final Flow<List<RecentSearch>> observeRecentSearches() {
        return x4.d_2.i(database, new String[]{"recent_searches"}, new MultiCaseFunction(19));
    }

    public final void clearRecentSearches() {
        z0.i.n(database, false, true, new MultiCaseFunction(18));
    }
}
