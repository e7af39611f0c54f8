package app.history;

import android.content.Context;

import app.cleanup.SavedPageSyncScheduler;
import app.db.AppComponent;
import app.readinglist.ReadingListPage;
import app.readinglist.search.SearchFragment2;
import app.recentsearch.RecentSearch;

import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body launched by the history and saved-pages screens; kind picks the job: 0 deletes a
 * history entry (owner the AppViewModel, item the HistoryEntry; launched on the IO dispatcher),
 * 18 and 19 queue a saved page to be fetched again (owner the saved-pages fragment or the
 * saved-pages search activity, item the ReadingListPage), then start the saved-page sync; 23
 * records the query of an opened search result as a recent search (owner the SearchViewModel).
 */
public final class PageLoadRequest implements K3.p_2 {
    public final Object owner;
    public final Object item;
    public final int kind;

    public PageLoadRequest(Object owner, Object item, Continuation continuation, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        switch (kind) {
            case 0: {
                HistoryEntry entry = (HistoryEntry) item;
                AppComponent.getDatabase().historyDao().deleteEntryByWikiUrl(entry.wikiUrl);
                return Unit.INSTANCE;
            }
            case 18:
            case 19: {
                ReadingListPage page = (ReadingListPage) item;
                Context context = kind == 18 ? ((SearchFragment2) owner).requireContext().getApplicationContext()
                        : ((SavedPagesSearchActivity) owner).getApplicationContext();
                // The page row is marked for saving off the main thread and the sync worker then
                // fetches it again, when the network allows a MANUAL update.
                return BuildersKt.withContext(Dispatchers.getIO(), (K3.p_2) (s, c) -> {
                    SavedPageSyncScheduler.update(context, page, app.reader.settings.ScanTrigger.MANUAL);
                    return Unit.INSTANCE;
                }, (Continuation) continuation);
            }
            default: {
                String query = (String) item;
                return BuildersKt.withContext(Dispatchers.getIO(), (K3.p_2) (s, c) -> {
                    AppComponent.getDatabase().searchDao().insertSearch(new RecentSearch(System.currentTimeMillis(), query));
                    return Unit.INSTANCE;
                }, (Continuation) continuation);
            }
        }
    }
}
