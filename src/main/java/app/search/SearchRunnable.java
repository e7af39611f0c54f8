/*
 * Runnable that performs one of two actions on a SearchResultsFragment, picked by kind: 0
 * announces removal of every row in the online adapter, and any other value runs performSearch
 * with the view model's current query.
 */
package app.search;

import com.veltelix.osrswiki.search.SearchResultsFragment;

import intrinsics.Intrinsics;
import strings.StringExt;

public final class SearchRunnable implements Runnable {

    public final int kind;
    public final SearchResultsFragment fragment;

    public SearchRunnable(SearchResultsFragment searchResultsFragment, int kind) {
        this.kind = kind;
        this.fragment = searchResultsFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SearchResultsFragment searchResultsFragment = this.fragment;
                // With a null binding the run does nothing.
                if (searchResultsFragment.binding != null) {
                    OnlineSearchAdapter onlineSearchAdapter = searchResultsFragment.onlineSearchAdapter;
                    if (onlineSearchAdapter == null) {
                        Intrinsics.throwUninitializedProperty("onlineSearchAdapter");
                        throw null;
                    }
                    // Only a non-empty adapter is notified, for the range from 0 to its item
                    // count, after which the fragment recomputes which results are visible.
                    if (onlineSearchAdapter.getItemCount() > 0) {
                        OnlineSearchAdapter onlineSearchAdapter2 = searchResultsFragment.onlineSearchAdapter;
                        if (onlineSearchAdapter2 == null) {
                            Intrinsics.throwUninitializedProperty("onlineSearchAdapter");
                            throw null;
                        }
                        onlineSearchAdapter2.notifyItemRangeRemoved(0, onlineSearchAdapter2.getItemCount());
                        searchResultsFragment.updateResultsVisibility();
                        return;
                    }
                    return;
                }
                return;
            default:
                SearchResultsFragment searchResultsFragment2 = this.fragment;
                // The query is read when the runnable runs, not when it is made; a null query is
                // passed on as null.
                String str = (String) searchResultsFragment2.getViewModel().queryFlow.state.getValue();
                searchResultsFragment2.performSearch(str != null ? StringExt.trim(str).toString() : null);
                return;
        }
    }
}
