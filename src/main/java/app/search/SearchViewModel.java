package app.search;

import android.text.Html;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import com.veltelix.osrswiki.network.SearchResult;

import flow.DefaultStart;
import flow.ReadOnlyState;

import holder.LifecycleHolder;

import intrinsics.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the search query state and exposes the shared results and the pages state, each derived
 * from queryState.
 */
public final class SearchViewModel extends ViewModel {

    public final LifecycleHolder searchRepository;
    public final StateFlow<Boolean> isOnlineFlow;
    public final SearchConfig searchConfig;
    public final MutableStateFlow<String> queryState;
    public final ReadOnlyState<String> queryFlow;
    /** The query the results were asked for (the same state as queryState). */
    public final MutableStateFlow<String> currentQuery;
    public final SearchState searchState;

    /** Whether a search was made yet, and the query it follows. */
    public static final class SearchState {
        public boolean hasSearched;
        public final ReadOnlyState<String> queryFlow;

        SearchState(ReadOnlyState<String> queryFlow) {
            this.queryFlow = queryFlow;
        }
    }
    public final SharedFlow<PagingData<SearchResultItem>> resultsFlow;
    public final StateFlow<Object> pagesState;

    public SearchViewModel(LifecycleHolder lifecycleHolder, StateFlow<Boolean> valueState, SearchConfig searchConfig) {
        super();
        Intrinsics.checkParameter("isOnline", valueState);
        this.searchRepository = lifecycleHolder;
        this.isOnlineFlow = valueState;
        this.searchConfig = searchConfig;
        // The initial query is an empty string when emptyInitialQuery is set, and null otherwise.
        this.queryState = StateFlowKt.MutableStateFlow(searchConfig.emptyInitialQuery ? "" : null);
        this.queryFlow = new ReadOnlyState<>(this.queryState);
        this.currentQuery = this.queryState;
        this.searchState = new SearchState(this.queryFlow);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Query changes pass through DebouncedQuery, repeated values are dropped, and each remaining
        // query is mapped by SearchQueryFlow to its paged results, cached in the view model's scope.
        // Sharing starts lazily, so the search upstream runs only once a collector appears.
        Function3 debounce = (c, q, k) -> new DebouncedQuery(this).invoke((FlowCollector) c, (String) q, (Continuation) k);
        Function3 online = (c, q, k) -> new SearchQueryFlow(this, 0).invoke((FlowCollector) c, (String) q, (Continuation) k);
        Flow paged = FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.transformLatest(this.queryState, debounce)), online);
        this.resultsFlow = FlowKt.shareIn(CachedPagingDataKt.cachedIn(paged, scope), scope, SharingStarted.Companion.getLazily(), 1);
        // Page state is derived from queryState through its own debounce (80 ms), distinct and
        // mapLatest chain; it starts as an empty list.
        Function3 offline = (c, q, k) -> new SearchQueryFlow(this, 1).invoke((FlowCollector) c, (String) q, (Continuation) k);
        this.pagesState = FlowKt.stateIn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.debounce(this.queryState, 80L)), offline), scope, new DefaultStart(), java.util.Collections.emptyList());
    }

    /** The online results as rows: a SearchResult page becomes SearchResultItems (see toItem). */
    public final PagingData<SearchResultItem> withResultDecorations(PagingData<SearchResult> pagingData) {
        return PagingDataTransforms.map(pagingData, Runnable::run, SearchViewModel::toItem);
    }

    /** One row: the page id as its key (or "title:" plus the title), the snippet's HTML as text, the thumbnail URL. */
    static SearchResultItem toItem(SearchResult result) {
        String key = result.pageid > 0 ? String.valueOf(result.pageid) : "title:" + result.title;
        String snippet = result.snippet != null ? result.snippet : (result.extract != null ? result.extract : "");
        String text = Html.fromHtml(snippet, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        return new SearchResultItem(key, result.title, text, result.thumbnail != null ? result.thumbnail.source : null, true);
    }
}
