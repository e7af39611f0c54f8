package search.data;

import app.recentsearch.RecentSearch;
import app.recentsearch.StateHolder;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Recent searches of the search screen, kept in recent_searches through the search DAO. */
public final class SearchRepository {
    public final StateHolder dao;

    public SearchRepository(StateHolder dao) {
        this.dao = dao;
    }

    /** Stores the query as run now; a query stored before only gets the new time. */
    public final void saveSearch(String query) {
        dao.insertSearch(new RecentSearch(System.currentTimeMillis(), query));
    }

    public final List<RecentSearch> getRecentSearches() {
        return dao.getRecentSearches();
    }

    public final Flow<List<RecentSearch>> observeRecentSearches() {
        return dao.observeRecentSearches();
    }

    public final void clearRecentSearches() {
        dao.clearRecentSearches();
    }
}
