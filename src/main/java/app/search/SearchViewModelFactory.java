/*
 * Supplies SearchViewModel instances to a ViewModelProvider, passing each the app's search
 * repository with the online flag flow and search config held by the factory; asking for any class
 * that SearchViewModel cannot be assigned to raises IllegalArgumentException.
 */
package app.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veltelix.osrswiki.OSRSWikiApp;

import kotlinx.coroutines.flow.StateFlow;

import holder.LifecycleHolder;

import intrinsics.Intrinsics;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final OSRSWikiApp app;
    public final StateFlow<Boolean> isOnlineFlow;
    public final SearchConfig searchConfig;

    public SearchViewModelFactory(OSRSWikiApp app, StateFlow<Boolean> isOnlineFlow, SearchConfig searchConfig) {
        Intrinsics.checkParameter("isOnlineFlow", isOnlineFlow);
        this.app = app;
        this.isOnlineFlow = isOnlineFlow;
        this.searchConfig = searchConfig;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom accepts SearchViewModel itself or any of its supertypes, such as
        // ViewModel, and each call creates a new instance.
        if (cls.isAssignableFrom(SearchViewModel.class)) {
            LifecycleHolder lifecycleHolder = this.app.getSearchRepository();
            // searchRepository is built at first use, so it is not null here.
            if (lifecycleHolder == null) {
                Intrinsics.throwUninitializedProperty("searchRepository");
                throw null;
            }
            return new SearchViewModel(lifecycleHolder, this.isOnlineFlow, this.searchConfig);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
