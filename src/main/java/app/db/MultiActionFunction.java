/*
 * Gathers many unrelated callbacks behind one K3.l_2 implementation: the int fixed at construction
 * picks a case in j, and first and second hold that case's two captured values, cast back to the
 * types the case expects. The cases read and write rows through a C0.a_2, group history entries
 * under day headers and queue metadata backfill, find a RecyclerView child's position, release
 * offline objects once pages stop using them, clean up after a failed article map, settle a
 * finished prewarm's counters, and handle a prewarm request from search results.
 */
package app.db;

import app.history.AppViewModel;
import app.history.DateHeaderItem;
import app.history.EntryItem;
import app.history.HistoryMetadataBackfill;
import app.insets.ArticleInsetsListener;
import app.log.AppLogger;
import app.offline.OfflineDbAction;
import app.offline.OfflineObject;
import app.offline.SyncState;
import app.page2.PageKeyUtils;
import app.page2.PageLoader;
import app.prewarm.ArticleFetcher;
import app.prewarm.ArticlePrewarmRequest;
import app.prewarm.InFlightPrewarm;
import app.prewarm.InFlightState;
import app.readinglist.db.ReadingListDatabase;
import app.readinglist.db.ReadingListRepository;
import app.readinglist.entity.PageEntity;
import app.readinglist.ReadingListPage;
import app.recentsearch.RecentSearch;
import app.recentsearch.StateHolder;
import app.runnables.TaskRunnable;
import app.util.SelectorComparator;
import app.wiki.util.WikiUtils;

import news.ui.SectionOwner;

import W3.C_2;
import W3.M_2;
import kotlinx.coroutines.Job;

import s0.t0_2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.search.SearchResultsFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import w3.x_2;

public final class MultiActionFunction implements K3.l_2 {
    public final int switching_field;
    public final Object first;
    public final Object second;

    /**
     * Always selects case 3, the visible-position check, with sectionOwner as first and bounds as
     * second.
     */
    public MultiActionFunction(SectionOwner sectionOwner, Rect bounds, RecyclerView view) {
        this.switching_field = 3;
        this.first = sectionOwner;
        this.second = bounds;
    }

    /**
     * i picks the case in j, and values above 11 reach the default case; obj and obj2 must have
     * the types that case casts first and second to, or j throws ClassCastException when it runs.
     */
    public MultiActionFunction(Object obj, int i, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Runs the SQL in first, passing each number from the list in second to d with a
                // counter that starts at 1, so list item k goes with k. It then builds one
                // ArticleMetaEntity per pass of the T loop, after looking up the column names
                // once. revisionId and categories become null when their column is null, and
                // pageId is narrowed from long to int.
                String str = (String) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                C0.a_2 connection0 = (C0.a_2) obj;
                C0.c_2 statement = connection0.d0(str);
                try {
                    Iterator it = arrayList.iterator();
                    int i = 1;
                    while (it.hasNext()) {
                        statement.d(((Number) it.next()).intValue(), i);
                        i++;
                    }
                    int columnIndex = z0.i.h(statement, "id");
                    int columnIndex2 = z0.i.h(statement, "pageId");
                    int columnIndex3 = z0.i.h(statement, "title");
                    int columnIndex4 = z0.i.h(statement, "wikiUrl");
                    int columnIndex5 = z0.i.h(statement, "localFilePath");
                    int columnIndex6 = z0.i.h(statement, "lastFetchedTimestamp");
                    int columnIndex7 = z0.i.h(statement, "revisionId");
                    int columnIndex8 = z0.i.h(statement, "categories");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.T()) {
                        arrayList2.add(new ArticleMetaEntity(statement.getLong(columnIndex), (int) statement.getLong(columnIndex2), statement.l(columnIndex3), statement.l(columnIndex4), statement.l(columnIndex5), statement.getLong(columnIndex6), statement.isNull(columnIndex7) ? null : Long.valueOf(statement.getLong(columnIndex7)), statement.isNull(columnIndex8) ? null : statement.l(columnIndex8)));
                    }
                    return arrayList2;
                } finally {
                    statement.close();
                }
            case 1:
                SearchLoadContinuation searchDao = (SearchLoadContinuation) this.first;
                OfflinePageFts entity = (OfflinePageFts) this.second;
                C0.a_2 connection = (C0.a_2) obj;
                searchDao.upsertAdapter.B(connection, entity);
                return x_2.a;
            case 2:
                // Turns the full history list into date headers and entries wrapped in I_2, after
                // filtering by the captured query, and queues metadata backfill for entries that
                // lack it.
                String query = (String) this.first;
                AppViewModel viewModel = (AppViewModel) this.second;
                List allEntries = (List) obj;
                // When v0 does not hold for the query, only entries whose displayText or apiPath
                // pass m0 against it (flag true) are kept. The backfill scan below also sees only
                // the kept entries.
                if (!T3.l_2.v0(query)) {
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = allEntries.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        HistoryEntry historyEntry = (HistoryEntry) next;
                        if (T3.l_2.m0(historyEntry.displayText, query, true) || T3.l_2.m0(historyEntry.apiPath, query, true)) {
                            arrayList3.add(next);
                        }
                    }
                    allEntries = arrayList3;
                }
                ArrayList arrayList4 = new ArrayList();
                if (!allEntries.isEmpty()) {
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    // A header is emitted whenever the day key changes from the previous entry, so
                    // grouping relies on this sort putting each day's entries next to each other.
                    // A day split by another day would get a second header.
                    List<HistoryEntry> sortedDescending = (List<HistoryEntry>) x3.i.D0(allEntries, new SelectorComparator(1));
                    int i2 = 0;
                    for (HistoryEntry historyEntry2 : sortedDescending) {
                        calendar.setTime(historyEntry2.timestamp);
                        // Day key: year and day of year, kept apart so different days never collide
                        int i3 = calendar.get(1) * 1000 + calendar.get(6);
                        // i2 starts at 0, so the first entry always opens a header. Keys
                        // year*1000+33, year*1000+33, year*1000+34 give one header before the
                        // first two entries and a second before the third.
                        if (i2 == 0 || i3 != i2) {
                            String format = DateFormat.getDateInstance().format(historyEntry2.timestamp);
                            arrayList4.add(new DateHeaderItem(format));
                            i2 = i3;
                        }
                        arrayList4.add(new EntryItem(historyEntry2));
                    }
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it3 = allEntries.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    HistoryEntry entry = (HistoryEntry) next2;
                    String str2 = entry.snippet;
                    String str3;
                    // Entries still missing a snippet or a thumbnail get their metadata fetched once
                    if (str2 == null || T3.l_2.v0(str2) || (str3 = entry.thumbnailUrl) == null || T3.l_2.v0(str3)) {
                        // An entry is queued only when add reports its wikiUrl as newly added, so
                        // a URL already in activeKeys is not backfilled again while it stays
                        // there.
                        if (viewModel.activeKeys.add(entry.wikiUrl)) {
                            arrayList5.add(next2);
                        }
                    }
                }
                if (!arrayList5.isEmpty()) {
                    d4.f_2 dispatcher = M_2.a;
                    // All queued entries and the view model go into a single
                    // HistoryMetadataBackfill, handed to C_2.r with Y_2.g(viewModel) and d4.e_2.d.
                    C_2.r(Y_2.g(viewModel), d4.e_2.d, null, new HistoryMetadataBackfill(arrayList5, viewModel), 2);
                }
                return new I_2(arrayList4);
            case 3:
                // Returns the position from the holder's b() when SectionOwner.isWithinBounds
                // accepts the child. It returns null when the child is outside the bounds, has no
                // holder, or b() gives -1.
                SectionOwner sectionOwner = (SectionOwner) this.first;
                Rect bounds = (Rect) this.second;
                View child = (View) obj;
                Integer visiblePosition = null;
                if (SectionOwner.isWithinBounds(child, bounds)) {
                    // The parent is cast to RecyclerView, so this case must only receive views
                    // whose direct parent is a RecyclerView, or the cast throws.
                    t0_2 holder = (t0_2) ((RecyclerView) child.getParent()).getChildViewHolder(child);
                    int position = holder != null ? holder.b() : -1;
                    visiblePosition = position != -1 ? Integer.valueOf(position) : null;
                }
                return visiblePosition;
            case 4:
                // Strips each page id in second from the usedByStr of every OfflineObject used by
                // that page. An object left with an empty string is deleted and collected into the
                // returned list; any other object is written back with the shortened string.
                SyncState syncState = (SyncState) this.first;
                ArrayList mPageIds = (ArrayList) this.second;
                ArrayList arrayList6 = new ArrayList();
                Iterator it4 = mPageIds.iterator();
                while (it4.hasNext()) {
                    long longValue = ((Number) it4.next()).longValue();
                    for (OfflineObject offlineObject : (List<OfflineObject>) syncState.getObjectsUsedBy(longValue)) {
                        String update = WikiUtils.removeIdFromList(longValue, offlineObject.usedByStr);
                        // An empty remainder means the removed page was the object's last user, so
                        // OfflineDbAction(objectId, 0) runs through z0.i.n on the database instead
                        // of an update.
                        if (update.length() == 0) {
                            long objectId = offlineObject.offlineId;
                            z0.i.n(syncState.database, false, true, new OfflineDbAction(objectId, 0));
                            arrayList6.add(offlineObject);
                        } else {
                            syncState.updateObject(OfflineObject.copyWithUsedByStr(offlineObject, update));
                        }
                    }
                }
                return arrayList6;
            case 5:
                // Returns the first READING_LIST offline object in the language whose url is
                // apiUrl itself or apiUrl followed by a query string, or null.
                String lang = (String) this.first;
                String apiUrl = (String) this.second;
                C0.a_2 connection2 = (C0.a_2) obj;
                // Inside the quoted '?%' the question mark is literal text, not a parameter, so
                // there are four parameters. Parameter 4 gets apiUrl and the SQL appends '?%', so
                // for apiUrl x it matches x?a=1 but not xy.
                C0.c_2 statement2 = connection2.d0("\n        SELECT * FROM offline_objects\n        WHERE lang = ? AND saveType = ?\n        AND (url = ? OR url LIKE ? || '?%')\n        LIMIT 1\n        ");
                OfflineObject readingListObject = null;
                try {
                    statement2.E(1, lang);
                    statement2.E(2, "READING_LIST");
                    statement2.E(3, apiUrl);
                    statement2.E(4, apiUrl);
                    int columnIndex9 = z0.i.h(statement2, "id");
                    int columnIndex10 = z0.i.h(statement2, "url");
                    int columnIndex11 = z0.i.h(statement2, "lang");
                    int columnIndex12 = z0.i.h(statement2, "path");
                    int columnIndex13 = z0.i.h(statement2, "status");
                    int columnIndex14 = z0.i.h(statement2, "usedByStr");
                    int columnIndex15 = z0.i.h(statement2, "saveType");
                    if (statement2.T()) {
                        readingListObject = new OfflineObject(statement2.getLong(columnIndex9), statement2.l(columnIndex10), statement2.l(columnIndex11), statement2.l(columnIndex12), (int) statement2.getLong(columnIndex13), statement2.l(columnIndex14), statement2.l(columnIndex15));
                    }
                } finally {
                    statement2.close();
                }
                return readingListObject;
            case 6:
                // Handles a failed article map: logs the Throwable, cancels the map, and drops the
                // url from pendingMaps, mapStates, mapRegistry.entries and mapViews. If a view was
                // registered, it also removes the matching fragment and detaches the view.
                String normalizedUrl = (String) this.first;
                PageLoader pageLoader = (PageLoader) this.second;
                Throwable th = (Throwable) obj;
                SimpleDateFormat simpleDateFormat = AppLogger.timestampFormat;
                AppLogger.error("NativeMapHandler: canonical article map failed for ".concat(normalizedUrl), th);
                pageLoader.cancelMap(normalizedUrl);
                pageLoader.pendingMaps.remove(normalizedUrl);
                g0.z_2 hostFragment = pageLoader.fragment;
                pageLoader.mapStates.remove(normalizedUrl);
                pageLoader.mapRegistry.entries.remove(normalizedUrl);
                View view = (View) pageLoader.mapViews.remove(normalizedUrl);
                if (view != null) {
                    // The fragment lookup and transaction have their own try, so a failure there
                    // is only logged and the view is still detached afterwards.
                    try {
                        g0.z_2 mapFragment = hostFragment.t().D(view.getId());
                        if (mapFragment != null) {
                            g0.O_2 fragmentManager = hostFragment.t();
                            g0.a_2 fragmentTransaction = new g0.a_2(fragmentManager);
                            fragmentTransaction.l(mapFragment);
                            fragmentTransaction.f(true, true);
                        }
                    } catch (Exception e4) {
                        SimpleDateFormat simpleDateFormat2 = AppLogger.timestampFormat;
                        AppLogger.error("NativeMapHandler: failed to remove article map ".concat(normalizedUrl), e4);
                    }
                    ViewParent parent = view.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(view);
                    }
                }
                return x_2.a;
            case 7:
                // Handles a prewarm's completion under fetcher.lock. It releases whatever the
                // prewarm still holds, marks it FINISHED, removes it from both collections and
                // calls dispatchNext, so counters, collections and dispatch change together for
                // any thread taking that lock.
                ArticleFetcher fetcher = (ArticleFetcher) this.first;
                InFlightPrewarm prewarm = (InFlightPrewarm) this.second;
                Throwable th2 = (Throwable) obj;
                synchronized (fetcher.lock) {
                    // A cancellation that arrives before the prewarm's job has completed is passed
                    // on to that job with the same exception.
                    if ((th2 instanceof CancellationException) && !((Job) prewarm.job).isCompleted()) {
                        ((Job) prewarm.job).cancel((CancellationException) th2);
                    }
                    InFlightState inFlightState = prewarm.state;
                    // Only RUNNING or CANCELING prewarms count toward runningCount. The decrement
                    // is clamped, so a count of 0 stays 0 instead of going to -1.
                    if (inFlightState == InFlightState.RUNNING || inFlightState == InFlightState.CANCELING) {
                        int running = fetcher.runningCount - 1;
                        fetcher.runningCount = running < 0 ? 0 : running;
                    }
                    // Each flag is cleared as its hold is released and the state becomes FINISHED,
                    // so a second run of this handler for the same prewarm releases nothing more.
                    if (prewarm.holdsSlot) {
                        int held = fetcher.heldSlots - 1;
                        fetcher.heldSlots = held < 0 ? 0 : held;
                        prewarm.holdsSlot = false;
                    }
                    if (prewarm.holdsExclusive) {
                        fetcher.exclusiveHeld = false;
                        prewarm.holdsExclusive = false;
                    }
                    prewarm.state = InFlightState.FINISHED;
                    fetcher.prewarmsById.remove(Long.valueOf(prewarm.token));
                    fetcher.prewarms.remove(prewarm);
                    fetcher.dispatchNext();
                }
                return x_2.a;
            case 8:
                X3.d_2 handlerContext = (X3.d_2) this.first;
                // The Throwable is ignored; the only effect is removeCallbacks(runnable) on
                // handlerContext.d.
                TaskRunnable runnable = (TaskRunnable) this.second;
                Throwable th3 = (Throwable) obj;
                handlerContext.d.removeCallbacks(runnable);
                return x_2.a;
            case 9:
                // Cases 9 and 10 return whatever C gives for the incoming C0.a_2 and the captured
                // page.
                ReadingListDatabase readingListDatabase = (ReadingListDatabase) this.first;
                PageEntity page = (PageEntity) this.second;
                C0.a_2 connection3 = (C0.a_2) obj;
                return readingListDatabase.cache.C(connection3, page);
            case 10:
                ReadingListRepository readingListRepository = (ReadingListRepository) this.first;
                ReadingListPage page2 = (ReadingListPage) this.second;
                C0.a_2 connection4 = (C0.a_2) obj;
                return readingListRepository.getQueryHelper().C(connection4, page2);
            case 11:
                // Handles a prewarm request from search results: a request whose title matches the
                // current query adds its keys to PageKeyUtils.pendingKeys. Every request then
                // flushes the app and returns a new ArticleInsetsListener(8).
                SearchResultsFragment searchFragment = (SearchResultsFragment) this.first;
                OSRSWikiApp app2 = (OSRSWikiApp) this.second;
                ArticlePrewarmRequest request = (ArticlePrewarmRequest) obj;
                String str4 = request.title;
                String str5 = (String) searchFragment.getViewModel().queryFlow.getValue();
                // A null query becomes the empty string and fails the length check, so no keys are
                // added. Otherwise keys are added only when g0 holds for the title and the N0
                // result.
                String trimmedQuery = str5 != null ? T3.l_2.N0(str5).toString() : "";
                if (trimmedQuery.length() > 0 && T3.t_2.g0(str4, trimmedQuery)) {
                    HashSet hashSet = PageKeyUtils.seenKeys;
                    PageKeyUtils.pendingKeys.addAll(PageKeyUtils.buildKeys(request));
                }
                app2.flush();
                return new ArticleInsetsListener(8);
            default:
                // Hands the captured RecentSearch and the incoming C0.a_2 to upsertAdapter.B and
                // returns x_2.a.
                StateHolder stateHolder = (StateHolder) this.first;
                RecentSearch entity2 = (RecentSearch) this.second;
                C0.a_2 connection5 = (C0.a_2) obj;
                stateHolder.upsertAdapter.B(connection5, entity2);
                return x_2.a;
        }
    }
}
