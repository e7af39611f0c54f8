package app.search;

import androidx.lifecycle.ViewModel;

import search.data.SearchRepository;

/** Base of the recent-searches view model: holds the recent-search repository (holder). */
public abstract class ObserverHost extends ViewModel {
    public final SearchRepository holder;

    protected ObserverHost(SearchRepository holder) {
        this.holder = holder;
    }
}
