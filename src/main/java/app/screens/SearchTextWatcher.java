/*
 * Text watcher whose work depends on an integer tag and on a target cast to the type that tag
 * expects. After-change events validate the form for tags 0 and 1, run or clear the saved-pages
 * search for tag 2, and filter a RealmListener for any tag outside 0 to 5. On-change events serve
 * tags 3 to 5, the search screens, and before-change events do nothing. A target of the wrong type
 * throws ClassCastException on the first event its tag handles.
 */
package app.screens;

import app.common.LazyViewModel;
import app.page2.FindActionModeCallback;
import app.savedpages.SavedPagesSearchTask;
import app.savedpages.SavedPagesViewModel;

import W3.C_2;

import Z3.l0_2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewTextChanges;
import androidx.lifecycle.Y_2;

import com.veltelix.osrswiki.feedback.ReportIssueActivity;
import com.veltelix.osrswiki.feedback.RequestFeatureActivity;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;
import com.veltelix.osrswiki.search.SearchActivity;
import com.veltelix.osrswiki.search.SearchFragment;
import com.veltelix.osrswiki.search.SearchResultsFragment;

import java.util.List;

import n.T0_2;

import pelsario.RealmListener;

import s0.J_2;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Tag to target: 0 ReportIssueActivity, 1 RequestFeatureActivity, 2 SavedPagesSearchActivity,
     * 3 SearchActivity, 4 SearchFragment, 5 SearchView, anything else RealmListener.
     */
    public final int field;
    public final Object fragment;

    public SearchTextWatcher(int i, Object obj) {
        this.field = i;
        this.fragment = obj;
    }

    // No-op callbacks for the watcher types that ignore these events.
    private final void afterSearchActivityTextChanged(Editable editable) {}

    private final void afterSearchFragmentTextChanged(Editable editable) {}

    private final void afterSearchViewTextChanged(Editable editable) {}

    private final void beforeReportIssueTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeRequestFeatureTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeSavedPagesTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeSearchActivityTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeSearchFragmentTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeSearchViewTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeRealmTextChanged(int start, int count, int after, CharSequence text) {}

    private final void onReportIssueTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onRequestFeatureTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onSavedPagesTextChanged(int start, int before, int count, CharSequence text) {}

    private final void onRealmTextChanged(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.field) {
            case 0:
                Marker companion = ReportIssueActivity.Companion;
                ((ReportIssueActivity) this.fragment).validateForm();
                return;
            case 1:
                RequestFeatureCompanion companion2 = RequestFeatureActivity.Companion;
                ((RequestFeatureActivity) this.fragment).validateForm();
                return;
            case 2:
                SavedPagesSearchActivity savedPagesSearchActivity = (SavedPagesSearchActivity) this.fragment;
                LazyViewModel savedPagesViewModelLazy = savedPagesSearchActivity.savedPagesViewModel;
                // A null Editable gives the empty query, which takes the clearing branch below.
                String query = editable != null ? T3.l_2.N0(editable.toString()).toString() : "";
                Log.d("SavedPagesSearchActivity", "setupSearchField: Text changed to '" + query + "'");
                J_2 searchAdapter = savedPagesSearchActivity.searchAdapter;
                // The adapter must be assigned before text arrives; if it isn't, L3.j.j receives
                // the field name and the throw ends the call.
                if (searchAdapter == null) {
                    L3.j.j("searchAdapter");
                    throw null;
                }
                List currentList = searchAdapter.d.f;
                L3.j.d("getCurrentList(...)", currentList);
                // The results view is refreshed from the adapter's list as it stands now, before
                // the search or clear below runs.
                SavedPagesSearchActivity.updateResultsView(savedPagesSearchActivity, currentList);
                List emptyList = x3.q_2.b;
                // An empty query clears results. A non-empty one still clears when T3.l_2.v0
                // holds, which is logged as a blank query, and otherwise starts a
                // SavedPagesSearchTask through C_2.r.
                if (query.length() > 0) {
                    Log.d("SavedPagesSearchActivity", "setupSearchField: Triggering search for '" + query + "'");
                    SavedPagesViewModel savedPagesViewModel = (SavedPagesViewModel) savedPagesViewModelLazy.getValue();
                    Log.d("SavedPagesViewModel", "searchSavedPages: Called with query='" + query + "'");
                    if (T3.l_2.v0(query)) {
                        Log.d("SavedPagesViewModel", "searchSavedPages: Query is blank, clearing results");
                        l0_2 searchResults = savedPagesViewModel.searchResults;
                        // Both clearing paths put the same empty list, x3.q_2.b, into the view
                        // model's searchResults.
                        searchResults.m(null, emptyList);
                        return;
                    } else {
                        C_2.r(Y_2.g(savedPagesViewModel), null, null, new SavedPagesSearchTask(savedPagesViewModel, query, null, 1), 3);
                        return;
                    }
                } else {
                    Log.d("SavedPagesSearchActivity", "setupSearchField: Clearing search results");
                    SavedPagesViewModel savedPagesViewModel2 = (SavedPagesViewModel) savedPagesViewModelLazy.getValue();
                    Log.d("SavedPagesViewModel", "clearSearchResults: Clearing search results");
                    l0_2 searchResults2 = savedPagesViewModel2.searchResults;
                    searchResults2.m(null, emptyList);
                    return;
                }
            // Tags 3 to 5 ignore after-change events; their work is done in onTextChanged.
            case 3:
            case 4:
            case 5:
                break;
            default:
                RealmListener realmListener = (RealmListener) this.fragment;
                // Null becomes the empty string, and the text goes to filter as typed, without the
                // N0 step that tag 2 applies.
                realmListener.filter(editable != null ? editable.toString() : "");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No tag acts before a change; reading the tag has no effect.
        int type = this.field;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.field) {
            // For tag 3, 8 is View.GONE and 0 is View.VISIBLE, so the clear button shows only
            // while there is text.
            case 3:
                ((ImageView) ((SearchActivity) this.fragment).getBinding().clearButton).setVisibility(charSequence == null || charSequence.length() == 0 ? 8 : 0);
                return;
            case 4:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                // Null text becomes empty, so both the recent-searches check and the search get a
                // string.
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                // The panel choice comes from shouldShowRecentSearches for this text. Then the
                // results fragment searches the same text if it exists yet; if it doesn't, the
                // text is not searched.
                SearchFragment.showSearchResults(searchFragment, SearchFragment.shouldShowRecentSearches(searchFragment, text));
                SearchResultsFragment searchResultsFragment = searchFragment.searchResultsFragment;
                if (searchResultsFragment != null) {
                    searchResultsFragment.search(text);
                    return;
                }
                return;
            case 5:
                SearchView searchView = (SearchView) this.fragment;
                // SearchView's own onTextChanged, which calls its query listener.
                SearchViewTextChanges.onTextChanged(searchView, charSequence);
                return;
            // Tags outside 3 to 5 ignore on-change events.
            default:
                return;
        }
    }
}
