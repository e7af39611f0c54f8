/*
 * Routes a view click to one of ten actions chosen by the kind given at construction, reading
 * owner and value as the types that kind expects. Kind 0 hands a history entry to the history
 * adapter's listener; kinds 1, 2, 3 and 5 pass an item or a page URL to the owner's j; kind 4
 * drops a reading-list page from a search fragment; kind 6 opens a search result; kind 7 wraps
 * another listener; kind 8 switches a camera controller's plane; any other kind passes a record to
 * an adapter's selection listener. A mismatched owner or value type fails with a
 * ClassCastException only when the click happens.
 */
package app.history;

import W3.C_2;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Y_2;

import app.ixlatro.CameraController;
import app.navigation.PageActivityCompanion;
import app.readinglist.ReadingListPage;
import app.readinglist.search.SearchFragment2;
import app.realm.RealmReducer;
import pelsario.PelsaRioAdapter;
import app.recentsearch.RecentSearch;
import app.search.SearchResultItem;
import app.search.SearchResultsHost;
import app.search.SearchViewModel;

import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.news.model.PopularPageItem;
import com.veltelix.osrswiki.news.model.UpdateItem;
import com.veltelix.osrswiki.search.SearchResultsFragment;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import jalvarel.JalvaRelStore;
import jalvarel.RealmUiState;
import jalvarel.SelectPlane;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    /**
     * The arguments arrive as owner, kind, value, so call sites must keep that order even though
     * the fields are assigned in a different one.
     */
    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                HistoryEntry historyEntry = (HistoryEntry) this.value;
                HistoryAdapter historyAdapter = (HistoryAdapter) this.owner;
                // The listener is the adapter's HistoryActions, whose own kind then decides what
                // the entry triggers.
                historyAdapter.listener.j(historyEntry);
                return;
            case 1:
                K3.l_2 action = (K3.l_2) this.owner;
                // Only the page URL reaches the action, not the PopularPageItem itself.
                String pageUrl = ((PopularPageItem) this.value).getPageUrl();
                action.j(pageUrl);
                return;
            case 2:
                K3.l_2 action2 = (K3.l_2) this.owner;
                action2.j((UpdateItem) this.value);
                return;
            case 3:
                K3.l_2 action3 = (K3.l_2) this.owner;
                action3.j((ReadingListPage) this.value);
                return;
            case 4:
                SearchFragment2 searchFragment2 = (SearchFragment2) this.owner;
                ReadingListPage readingListPage = (ReadingListPage) this.value;
                searchFragment2.pageIds.remove(readingListPage.id);
                // The pending undo state is cleared before refreshUi, so the refresh sees the
                // removal as final.
                searchFragment2.lastRemoved = null;
                searchFragment2.undoItem = null;
                searchFragment2.refreshUi();
                return;
            case 5:
                K3.l_2 action4 = (K3.l_2) this.owner;
                action4.j((RecentSearch) this.value);
                return;
            case 6:
                SearchResultsHost searchResultsHost = (SearchResultsHost) this.owner;
                SearchResultItem searchResultItem = (SearchResultItem) this.value;
                SearchResultsFragment searchResultsFragment = searchResultsHost.fragment;
                SearchViewModel viewModel = searchResultsFragment.getViewModel();
                String query = (String) viewModel.queryState.getValue();
                // A background PageLoadRequest for the current query starts only when the query is
                // present, passes the v0 check and no search config is current; the page opens
                // either way.
                if (query != null && !T3.l_2.v0(query) && viewModel.searchConfig.current == null) {
                    C_2.r(Y_2.g(viewModel), null, null, new PageLoadRequest(viewModel, query, null, 23), 3);
                }
                Context context = searchResultsFragment.requireContext();
                String title = searchResultItem.title;
                // A page id that d0 turns into null is sent as a null string; for example, 42 is
                // sent as "42".
                Integer pageId = T3.s_2.d0(searchResultItem.pageId);
                PageActivityCompanion.open(context, title, pageId != null ? String.valueOf(pageId.intValue()) : null, 1, searchResultItem.snippet, searchResultItem.thumbnailUrl);
                return;
            case 7:
                g2.k_2 bar = (g2.m_2) this.owner;
                ((ActionClickListener) this.value).onClick(v);
                bar.a(1);
                return;
            case 8:
                Integer num = (Integer) this.owner;
                CameraController cameraController = (CameraController) this.value;
                // Nothing happens when there is no target plane, no UI state yet, or the plane is
                // already active.
                if (num == null) {
                    return;
                }
                int intValue = num.intValue();
                RealmUiState state = cameraController.uiState;
                if (state == null || intValue == state.activePlane) {
                    return;
                }
                // A plane outside the active record's plane list is silently ignored.
                if (state.activeRecord().planes.contains(intValue)) {
                    // The start time is taken before the pending switch is cancelled, so the
                    // logged latency covers cancel, reduce, save, render and camera update.
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    cameraController.cancelPendingSwitch();
                    RealmUiState currentState = cameraController.uiState;
                    L3.j.b(currentState);
                    SelectPlane selectPlane = new SelectPlane(intValue);
                    // The new state comes from the reducer applied to a SelectPlane action, and is
                    // stored on the controller and saved before anything is redrawn.
                    RealmUiState reduce = RealmReducer.reduce(currentState, selectPlane);
                    cameraController.uiState = reduce;
                    JalvaRelStore stateStore = cameraController.stateStore;
                    stateStore.saveState(reduce);
                    cameraController.lastSwitchNanos = SystemClock.elapsedRealtimeNanos();
                    cameraController.pendingRequest = null;
                    cameraController.render();
                    cameraController.updateCameras();
                    cameraController.logSwitchLatency(SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos);
                    return;
                }
                return;
            default:
                // Every kind outside 0 to 8 lands here, so a new kind added without its own case
                // would be cast to these types.
                PelsaRioAdapter adapter = (PelsaRioAdapter) this.owner;
                osrsRealmRecord record = (osrsRealmRecord) this.value;
                adapter.selectionListener.invoke(record);
                return;
        }
    }
}
