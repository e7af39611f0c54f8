package app.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.veltelix.osrswiki.OSRSWikiApp;

import flow.ValueState;

import holder.LifecycleHolder;

import intrinsics.Intrinsics;

/**
 * Builds SearchViewModel from the app's search repository. Any other requested class throws
 * IllegalArgumentException.
 */
public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final OSRSWikiApp app;
    public final ValueState isOnlineFlow;
    public final SearchConfig searchConfig;

    public SearchViewModelFactory(OSRSWikiApp app, ValueState isOnlineFlow, SearchConfig searchConfig) {
        Intrinsics.checkParameter("isOnlineFlow", isOnlineFlow);
        this.app = app;
        this.isOnlineFlow = isOnlineFlow;
        this.searchConfig = searchConfig;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom also accepts any supertype of SearchViewModel, such as ViewModel
        // itself.
        if (cls.isAssignableFrom(SearchViewModel.class)) {
            LifecycleHolder lifecycleHolder = this.app.searchRepository;
            // Fails at once if the app has not yet set searchRepository.
            if (lifecycleHolder == null) {
                Intrinsics.throwUninitializedProperty("searchRepository");
                throw null;
            }
            return new SearchViewModel(lifecycleHolder, this.isOnlineFlow, this.searchConfig);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
