/*
 * Bundles two-argument callbacks behind one Function2: kind picks the branch invoke runs, and
 * target is the object that branch casts and reads. Kinds 0, 5 and 7 turn a list position into a
 * prewarm request for the item at that position. Kind 1 keeps a visible child's index. Kinds 2 and
 * 3 find the next delimiter from a start index and give it as a start and length pair. Kind 4
 * checks a coroutine context element against a collector, and kind 6 looks up an offline object by
 * url and language. Every other kind records a camera selector toggle. Both fields are final, so
 * an instance always takes the same branch.
 */
package app.history;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.search.SearchResultsFragment;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;


import androidx.recyclerview.widget.RecyclerView.Adapter;
import s0.ListAdapter;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import K3.Function2;
import L3.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import W3.JobSupport;
import app.pages.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import w3.Pair;
import w3.Unit;
import kotlin.collections.CollectionsKt;
import app.db.MultiActionFunction;
import app.ixlatro.CameraController;
import app.offline.OfflineObject;
import app.offline.OfflineObjectDao;
import app.prefetch.ViewportTracker;
import app.prewarm.ArticlePrewarmRequest;
import app.readinglist.ReadingListPage;
import app.readinglist.search.SearchFragment2;
import app.search.OnlineSearchAdapter;
import app.search.SearchResultItem;
import app.search.offline.OfflineSearchAdapter;
import app.support.OverlayUtils;

/* Two-argument callbacks; kind selects which one, target is the captured object. */
public final class ListCallback implements Function2 {
    /**
     * Read on each invoke: 0 through 7 select the matching case, and any other value, negatives
     * included, falls to the camera toggle branch.
     */
    public final int kind;
    /**
     * The type depends on kind: a fragment for 0, 5 and 7, a Rect for 1, a char array for 2, a
     * list of String delimiters for 3, a SafeCollector for 4, an OfflineObjectDao for 6 and a
     * CameraController otherwise. A mismatched pair fails with a ClassCastException at invoke, not
     * at construction.
     */
    public final Object target;

    /**
     * Stores the pair without any check, so callers must pass a target that matches the kind.
     */
    public ListCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both arguments arrive untyped and each branch casts and unboxes them itself. A wrong boxed
     * type for the kind gives a ClassCastException, and a null unboxed into an int, boolean or
     * long gives a NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // Reads the history adapter's current list, takes the element at position, and
                    // builds a request only when that element is an EntryItem.
                    HistoryFragment historyFragment = (HistoryFragment) this.target;
                    int position = (Integer) first;
                    Intrinsics.e("<unused var>", (View) second);
                    ListAdapter entryListAdapter = historyFragment.adapter;
                    ArticlePrewarmRequest articlePrewarmRequest = null;
                    // The adapter field may still be null at this point, and reaching here then
                    // ends in a thrown exception, because throw null raises NullPointerException
                    // if the call before it returns.
                    if (entryListAdapter == null) {
                        Intrinsics.j("adapter");
                        throw null;
                    }
                    List list = entryListAdapter.d.f;
                    Intrinsics.d("getCurrentList(...)", list);
                    // getOrNull keeps a stale or out-of-range position from throwing. For example,
                    // position 12 on a ten-item list gives null, so no request is built.
                    Object item = CollectionsKt.getOrNull(list, position);
                    EntryItem entryItem;
                    // Rows that are not EntryItem instances leave entryItem null and yield no
                    // request.
                    if (item instanceof EntryItem) {
                        entryItem = (EntryItem) item;
                    } else {
                        entryItem = null;
                    }
                    if (entryItem != null) {
                        HistoryEntry historyEntry = entryItem.entry;
                        articlePrewarmRequest = new ArticlePrewarmRequest(historyEntry.pageId, historyEntry.apiPath);
                    }
                    // A built request is returned wrapped by OverlayUtils.singletonSet. With no
                    // request, the shared x3.s_2.b value is returned instead of null.
                    return articlePrewarmRequest != null ? OverlayUtils.singletonSet(articlePrewarmRequest) : x3.s_2.b;
                }
            case 1:
                {
                    // The captured Rect is the bounds that each child is tested against.
                    Rect rect = (Rect) this.target;
                    Integer index = (Integer) first;
                    // getClass forces a NullPointerException on a null index before any visibility
                    // work is done.
                    index.getClass();
                    View child = (View) second;
                    Intrinsics.e("child", child);
                    // Visible children map to their own index and others map to null, so a caller
                    // that keeps the non-null results gets just the visible positions.
                    return !ViewportTracker.isVisible(child, rect) ? null : index;
                }
            case 2:
                {
                    // Each match in this branch is reported with length 1, because every delimiter
                    // here is a single char.
                    char[] delimiters = (char[]) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.e("$this$DelimitedRangesSequence", sequence);
                    int index = T3.l_2.u0(sequence, delimiters, startIndex, false);
                    Pair range;
                    // A negative result from u0 yields null. A result of 7 instead gives the pair
                    // (7, 1).
                    if (index < 0) {
                        range = null;
                    } else {
                        Integer start = index;
                        Integer length = 1;
                        range = new Pair(start, length);
                    }
                    return range;
                }
            case 3:
                {
                    // Searches for any of several String delimiters. The result is the match
                    // position with the matched delimiter's length, or null when nothing matches.
                    List delimiters = (List) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.e("$this$DelimitedRangesSequence", sequence);
                    int size = delimiters.size();
                    Pair range = null;
                    Pair match;
                    search: {
                        // With exactly one delimiter, the search goes straight to t0 on that
                        // string. Every other size, including an empty list, takes the
                        // position-by-position scan below; an empty list finds nothing at each
                        // position and ends with null.
                        if (size == 1) {
                            int singleSize = delimiters.size();
                            if (singleSize == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (singleSize != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String delimiter = (String) delimiters.get(0);
                            int index = T3.l_2.t0(sequence, delimiter, startIndex, false, 4);
                            if (index >= 0) {
                                Integer start = index;
                                match = new Pair(start, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative startIndex is clamped to 0 before the scan range is
                            // built. The clamped value is also where the loop starts and what it
                            // reports.
                            Q3.a_2 indices = new Q3.c_2(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                            boolean isString = sequence instanceof String;
                            int step = indices.d;
                            int last = indices.c;
                            // String inputs use h0 for the comparison at each position and other
                            // CharSequences use z0. Apart from that, the two loops are the same.
                            if (isString) {
                                // This guard skips the scan entirely, giving null, when startIndex
                                // is already past last for the direction of step.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = delimiters.iterator();
                                        Object candidate;
                                        String delimiter;
                                        String text;
                                        // At each position, delimiters are tried in list order.
                                        // When two match at the same index, the one earlier in the
                                        // list wins, even if it is shorter.
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                            text = (String) sequence;
                                        } while (!T3.t_2.h0(0, startIndex, delimiter.length(), delimiter, text, false));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            Integer start = startIndex;
                                            match = new Pair(start, found);
                                            break search;
                                        }
                                        // The loop stops after checking last itself. Testing for
                                        // equality before stepping keeps startIndex from running
                                        // past the range.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!T3.l_2.z0(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer start = startIndex;
                                        match = new Pair(start, found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // Turns a hit into the range shape that case 2 also produces: a match of "ab"
                    // at 3 becomes (3, 2).
                    if (match != null) {
                        Object start = match.b;
                        Integer length = ((String) match.c).length();
                        range = new Pair(start, length);
                    }
                    return range;
                }
            case 4:
                {
                    // Takes a running count and one context element. It compares that element with
                    // the element that the collector's context holds under the same key.
                    SafeCollector collector = (SafeCollector) this.target;
                    int count = (Integer) first;
                    Element element = (Element) second;
                    Key key = element.getKey();
                    Element collectElement = collector.f.D(key);
                    // Job elements get a looser test. The emitting job may be a scope coroutine
                    // nested under the collector's job, so the walk below climbs to its owning job
                    // before the two are compared.
                    if (key == W3.w_2.c) {
                        Job collectJob = (Job) collectElement;
                        Job emissionJob = (Job) element;
                        // Walks up through scope coroutines to the job that owns the emission
                        while (true) {
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                                break;
                            }
                            ScopeCoroutine scope = (ScopeCoroutine) emissionJob;
                            ChildHandle parentHandle = (ChildHandle) JobSupport.c.get(scope);
                            // A scope with no parent handle ends the walk at null. That null then
                            // fails the comparison unless the collector's job is null too.
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                        // Any mismatch here, including a null emitting job against a collector
                        // job, is rejected with the message below.
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The count rises only when the collector's context has a job. When both
                        // jobs are null, the check passes but the count stays the same.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any other element that differs sets the result to Integer.MIN_VALUE, so
                        // later increments of 1 keep the total far below zero.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 5:
                {
                    // The same prewarm lookup as kind 0, but for the saved pages list. No type
                    // filter is applied, so any position within range yields a request.
                    SearchFragment2 savedPagesFragment = (SearchFragment2) this.target;
                    int position = (Integer) first;
                    Intrinsics.e("<unused var>", (View) second);
                    ListAdapter savedPagesAdapter = savedPagesFragment.savedPagesAdapter;
                    ArticlePrewarmRequest articlePrewarmRequest = null;
                    if (savedPagesAdapter == null) {
                        Intrinsics.j("savedPagesAdapter");
                        throw null;
                    }
                    List list = savedPagesAdapter.d.f;
                    Intrinsics.d("getCurrentList(...)", list);
                    // An element that is not a ReadingListPage fails this cast instead of being
                    // skipped.
                    ReadingListPage page = (ReadingListPage) CollectionsKt.getOrNull(list, position);
                    if (page != null) {
                        articlePrewarmRequest = new ArticlePrewarmRequest(page.pageId, page.apiPath);
                    }
                    return articlePrewarmRequest != null ? OverlayUtils.singletonSet(articlePrewarmRequest) : x3.s_2.b;
                }
            case 6:
                {
                    // Tries an exact url match first and falls back to the trimmed url only when
                    // that exact match finds nothing.
                    OfflineObjectDao dao = (OfflineObjectDao) this.target;
                    String url = (String) first;
                    String lang = (String) second;
                    Intrinsics.e("url", url);
                    Intrinsics.e("lang", lang);
                    // The exact lookup is limited to rows tagged READING_LIST. The fallback below
                    // receives only lang, the constant 5 and the trimmed url.
                    OfflineObject offlineObject = dao.findByUrl(url, lang, "READING_LIST");
                    if (offlineObject == null) {
                        // Retry with the fragment and query stripped from the url
                        String withoutFragment = T3.l_2.K0(url, '#', url);
                        String withoutQuery = T3.l_2.K0(withoutFragment, '?', withoutFragment);
                        // The fallback runs through z0.i.n on dao.db with the flags true and
                        // false. Its result is returned unchanged, which may be null.
                        offlineObject = (OfflineObject) z0.i.n(dao.db, true, false, new MultiActionFunction(lang, 5, withoutQuery));
                    }
                    return offlineObject;
                }
            case 7:
                {
                    // The adapter currently attached to the RecyclerView decides where the item at
                    // position is read from.
                    SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.target;
                    int position = (Integer) first;
                    Intrinsics.e("<unused var>", (View) second);
                    Z0.i binding = searchResultsFragment.binding;
                    Intrinsics.b(binding);
                    Adapter adapter = ((RecyclerView) binding.a).getAdapter();
                    OnlineSearchAdapter onlineSearchAdapter = searchResultsFragment.onlineSearchAdapter;
                    ArticlePrewarmRequest articlePrewarmRequest = null;
                    if (onlineSearchAdapter == null) {
                        Intrinsics.j("onlineSearchAdapter");
                        throw null;
                    }
                    SearchResultItem item;
                    // The online adapter is read through getItem and the offline adapter through
                    // getOrNull on its current list. Any other attached adapter, or none, gives no
                    // item.
                    if (Intrinsics.a(adapter, onlineSearchAdapter)) {
                        OnlineSearchAdapter currentOnlineAdapter = searchResultsFragment.onlineSearchAdapter;
                        if (currentOnlineAdapter == null) {
                            Intrinsics.j("onlineSearchAdapter");
                            throw null;
                        }
                        item = currentOnlineAdapter.getItem(position);
                    } else {
                        OfflineSearchAdapter offlineSearchAdapter = searchResultsFragment.offlineSearchAdapter;
                        if (offlineSearchAdapter == null) {
                            Intrinsics.j("offlineSearchAdapter");
                            throw null;
                        }
                        if (Intrinsics.a(adapter, offlineSearchAdapter)) {
                            androidx.recyclerview.widget.ListAdapter<?, ?> currentOfflineAdapter = searchResultsFragment.offlineSearchAdapter;
                            if (currentOfflineAdapter == null) {
                                Intrinsics.j("offlineSearchAdapter");
                                throw null;
                            }
                            List list = currentOfflineAdapter.getCurrentList();
                            Intrinsics.d("getCurrentList(...)", list);
                            item = (SearchResultItem) CollectionsKt.getOrNull(list, position);
                        } else {
                            item = null;
                        }
                    }
                    if (item != null) {
                        // pageId goes through T3.s_2.d0 before the request is built, unlike the
                        // history and saved pages branches, which pass it directly.
                        articlePrewarmRequest = new ArticlePrewarmRequest(T3.s_2.d0(item.pageId), item.apiPath);
                    }
                    return articlePrewarmRequest != null ? OverlayUtils.singletonSet(articlePrewarmRequest) : x3.s_2.b;
                }
            default:
                {
                    // The toggle time is recorded before anything else, so it is stored even when
                    // the selector view is absent.
                    CameraController cameraController = (CameraController) this.target;
                    boolean expanded = (Boolean) first;
                    long appNanos = (Long) second;
                    cameraController.getClass();
                    cameraController.recordToggleTime(appNanos);
                    Log.d("osrsIxlaTro", "selector_toggle expanded=" + expanded + " appNanos=" + appNanos);
                    // The refresh is skipped while selectorView is null, but the toggle has
                    // already been logged above.
                    if (cameraController.selectorView != null) {
                        cameraController.refreshSelector();
                    }
                    // Returns Unit.a, whereas every other branch returns a computed value.
                    return Unit.a;
                }
        }
    }

    /**
     * Builds a kind 1 callback with the Rect as its target. The tracker argument is not stored.
     */
    public ListCallback(ViewportTracker tracker, Rect rect) {
        this.kind = 1;
        this.target = rect;
    }
}
