/*
 * Collects values emitted to the saved-pages search activity and applies them to its screen, with
 * kind choosing the handler. Kind 0 takes a list of reading-list pages, logs its size and each
 * title with its index, gives the list to the search adapter and then to the activity's result
 * callback. Any other kind takes a Boolean loading flag and shows or hides the progress bar. Each
 * path needs the activity's adapter or binding to be set before the first emission, or it throws
 * an uninitialized-property exception.
 */
package app.readinglist.search;

import android.util.Log;
import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;

import databinding.SavedPagesSearchBinding;

import jvm.Intrinsics;

import app.readinglist.ReadingListPage;

import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import flow.FlowCollector;

import java.util.List;

import recycler.SearchAdapter;

import lang.Unit;

import kotlin.collections.CollectionsKt;

public final class SearchStateObserver implements FlowCollector {
    public final int kind;
    public final SavedPagesSearchActivity activity;

    public SearchStateObserver(SavedPagesSearchActivity savedPagesSearchActivity, int i) {
        this.kind = i;
        this.activity = savedPagesSearchActivity;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int i = 0;
        switch (this.kind) {
            case 0:
                List<ReadingListPage> list = (List) value;
                Log.d("SavedPagesSearchActivity", "observeSearchResults: Received " + list.size() + " search results");
                for (Object obj : list) {
                    int i4 = i + 1;
                    // The index only goes negative if the int counter wraps after more than
                    // Integer.MAX_VALUE items, so this check does not fire for a normal list.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Log.d("SavedPagesSearchActivity", "observeSearchResults: Result " + i + " - '" + ((ReadingListPage) obj).title + "'");
                    i = i4;
                }
                SearchAdapter searchAdapter = this.activity.searchAdapter;
                if (searchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                // The adapter receives the list first, and then the activity's result callback is
                // invoked with the same list.
                searchAdapter.submitList((List) list);
                SavedPagesSearchActivity.onSearchResults(this.activity, list);
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) value);
                Log.d("SavedPagesSearchActivity", "observeSearchResults: Search loading state = " + booleanValue);
                SavedPagesSearchBinding savedPagesSearchBinding = this.activity.binding;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a false flag takes the bar
                // out of the layout rather than only making it invisible.
                if (savedPagesSearchBinding != null) {
                    ((ProgressBar) savedPagesSearchBinding.progressBar).setVisibility(booleanValue ? 0 : 8);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
