/*
 * Packs many small deferred actions into one Runnable. The constructor stores a selector, a target
 * and an argument, and run() switches on the selector, casting both objects to the types that
 * branch expects. A selector that does not match its objects fails with a ClassCastException only
 * when run() executes. The branches reload cached price responses from disk, resolve and discard
 * page URLs, notify listener lists, forward or cancel futures, and run a task whose guard is
 * released in finally.
 */
package app.runnables;

import android.content.Context;
import android.graphics.Typeface;

import d1.ConstraintTrackingWorker;

import app.cleanup.BackPressCallback;
import app.offline.loader.CacheEntry;
import app.offline.loader.ResponseCache;
import app.page2.AssetWarmer;
import app.page2.PageEntry;
import app.page2.PageLoader;
import app.page2.ReadingTracker;
import app.page2.RequestEglHolder;
import app.ixlatro.CameraController;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Future;

import org.maplibre.android.snapshotter.MapSnapshotter;

public final class TaskRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * Object the selected action works on; the type it must have depends on kind.
     */
    public final Object target;
    /**
     * Second input, such as a list, context, future or event; cases 8 and 10 ignore it.
     */
    public final Object argument;

    /**
     * The parameter order is target first, then selector, then argument, which differs from the
     * field order.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result;
        switch (this.kind) {
            case 0:
                ((GeoPoint) this.target).setTypeface((Typeface) this.argument);
                break;
            case 1:
                // Loads still-valid cached price responses from disk into the in-memory cache.
                List itemIds = (List) this.target;
                Context context = (Context) this.argument;
                Iterator itemIterator = itemIds.iterator();
                while (itemIterator.hasNext()) {
                    String itemId = (String) itemIterator.next();
                    LinkedHashMap entries = ResponseCache.entries;
                    L3.j.e("itemId", itemId);
                    // The item id is trimmed and appended to the timeseries query. The resulting
                    // URL is both the key for the in-memory freshness check and the source of the
                    // disk file name.
                    String url = A.k_2.n("https://prices.runescape.wiki/api/v2/osrs/timeseries?lookback=1y&id=", T3.l_2.N0(itemId).toString());
                    long now = System.currentTimeMillis();
                    L3.j.e("url", url);
                    // Only items with no fresh in-memory entry go on to disk, so entries that are
                    // already fresh are never replaced.
                    if (ResponseCache.getFresh(now, url) == null) {
                        String key = ResponseCache.fileKey(url);
                        File file = ResponseCache.fileFor(context, key);
                        if (file.isFile()) {
                            result = null;
                            try {
                                // The file holds an expiry line and then the body. For example,
                                // "5000\n{...}" yields expiry 5000 and body "{...}".
                                String text = H3.l_2.S(file, T3.a_2.a);
                                // newline must be greater than 0, so the expiry line cannot be
                                // empty. A file with no newline (-1) or one starting with a
                                // newline is deleted in the else branch.
                                int newline = T3.l_2.s0(text, '\n', 0, 6);
                                if (newline > 0) {
                                    String expiryText = text.substring(0, newline);
                                    L3.j.d("substring(...)", expiryText);
                                    Long expiry = T3.s_2.e0(expiryText);
                                    // If the first line does not parse as a number, the file is
                                    // kept and nothing is loaded.
                                    if (expiry != null) {
                                        long expiresAt = expiry.longValue();
                                        String body = text.substring(newline + 1);
                                        result = body;
                                        L3.j.d("substring(...)", body);
                                        // For example, with now at 6000 and expiry at 5000 the
                                        // file is deleted, and so is a file whose body is empty.
                                        // Otherwise the entry goes into the shared map.
                                        if (now >= expiresAt || body.length() == 0) {
                                            file.delete();
                                        } else {
                                            // Writes go through the cache's lock so that other
                                            // threads using ResponseCache.entries do not see a
                                            // partly updated map.
                                            synchronized (ResponseCache.lock) {
                                                ResponseCache.entries.put(key, new CacheEntry(expiresAt, body));
                                            }
                                        }
                                    }
                                } else {
                                    file.delete();
                                }
                            } catch (Throwable th) {
                                // Any error while reading or parsing one file is wrapped and then
                                // discarded, so the loop goes on with the next item.
                                result = com.bumptech.glide.c_2.e(th);
                            }
                            if (result instanceof kotlin.Result.Failure) {
                                result = null;
                            }
                        }
                    }
                }
                break;
            case 2:
                R0.g_2 listenerHolder = (R0.g_2) this.target;
                Z0.j titledItem = (Z0.j) this.argument;
                // Each listener is called while the holder's lock is held, with false as the
                // second argument. The loop stops at the size read before it started.
                synchronized (listenerHolder.k) {
                    ArrayList listeners = listenerHolder.j;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((R0.c_2) listener).c(titledItem, false);
                    }
                }
                break;
            case 3:
                R0.s_2 requestTask = (R0.s_2) this.target;
                Future cancellableFuture = (j2.a_2) this.argument;
                // The future is cancelled with interruption only when requestTask.q.b is a b1.a_2;
                // in every other case nothing happens.
                if (requestTask.q.b instanceof b1.a_2) {
                    cancellableFuture.cancel(true);
                }
                break;
            case 4:
                S0.d_2 searchController = (S0.d_2) this.target;
                R0.m_2 searchToken = (R0.m_2) this.argument;
                L3.j.e("this$0", searchController);
                L3.j.e("$token", searchToken);
                ((e5.Q_2) searchController.d).i(searchToken, 3);
                break;
            case 5:
                PageLoader pageLoader = (PageLoader) this.target;
                List rawUrls = (List) this.argument;
                // Once the loader is destroyed, all URL work is skipped; return leaves run() at
                // once.
                if (pageLoader.isDestroyed) {
                    return;
                }
                ReadingTracker readingTracker = pageLoader.tracker;
                if (readingTracker != null) {
                    String baseUrl = ((PageEntry) readingTracker.pageHolder.entry).baseUrl;
                    // A null or blank base URL falls back to the wiki root, so relative links can
                    // still be resolved.
                    if (baseUrl == null || T3.l_2.v0(baseUrl)) {
                        baseUrl = "https://oldschool.runescape.wiki/";
                    }
                    // Make each URL absolute against the page's base URL, then normalize it.
                    ArrayList arrayList = new ArrayList();
                    Iterator urlIterator = rawUrls.iterator();
                    while (urlIterator.hasNext()) {
                        String trimmed = T3.l_2.N0((String) urlIterator.next()).toString();
                        Object resolved = trimmed;
                        String normalized;
                        // An empty URL after trimming is dropped and never reaches the normalizer.
                        if (trimmed.length() != 0) {
                            try {
                                if (T3.t_2.l0(trimmed, "//", false)) {
                                    resolved = "https:" + trimmed;
                                } else if (!T3.t_2.l0(trimmed, "http://", true) && !T3.t_2.l0(trimmed, "https://", true)) {
                                    resolved = new URI(baseUrl).resolve(trimmed).toString();
                                    L3.j.d("toString(...)", resolved);
                                }
                            } catch (Throwable th) {
                                // A malformed base URI or link turns into a failure, which becomes
                                // null, so that URL is left out of the list.
                                resolved = com.bumptech.glide.c_2.e(th);
                            }
                            if (resolved instanceof kotlin.Result.Failure) {
                                resolved = null;
                            }
                            String absoluteUrl = (String) resolved;
                            normalized = absoluteUrl != null ? BackPressCallback.normalize(absoluteUrl) : null;
                        } else {
                            normalized = null;
                        }
                        if (normalized != null) {
                            arrayList.add(normalized);
                        }
                    }
                    // The same normalized list is discarded from both the registry's cache and the
                    // warmer's cache, each only when that object exists.
                    SubscriberRegistry subscriberRegistry = readingTracker.registry;
                    if (subscriberRegistry != null) {
                        ((RequestEglHolder) subscriberRegistry.cache).discardUrls(arrayList);
                    }
                    AssetWarmer assetWarmer = readingTracker.warmer;
                    if (assetWarmer != null) {
                        ((RequestEglHolder) assetWarmer.cache).discardUrls(arrayList);
                    }
                }
                break;
            case 6:
                List listenersList = (List) this.target;
                X0.e_2 constraintTracker = (X0.e_2) this.argument;
                L3.j.e("$listenersList", listenersList);
                L3.j.e("this$0", constraintTracker);
                Iterator listenerIterator = listenersList.iterator();
                while (listenerIterator.hasNext()) {
                    ((W0.b_2) listenerIterator.next()).a(constraintTracker.state);
                }
                break;
            case 7:
                ((W3.l_2) this.target).F((X3.d_2) this.argument);
                break;
            case 8:
                ((MapSnapshotter) this.target).getClass();
                break;
            case 9:
                a1.s_2 delayedSignal = (a1.s_2) this.target;
                b1.k_2 workResultFuture = (b1.k_2) this.argument;
                // If delayedSignal.b.b is a b1.a_2, the future is cancelled. Otherwise it is
                // completed with the value of delayedSignal.e.a().
                if (delayedSignal.b.b instanceof b1.a_2) {
                    workResultFuture.cancel(true);
                    break;
                } else {
                    workResultFuture.k(delayedSignal.e.a());
                    break;
                }
            case 10:
                h.j alertDialogBuilder = (h.j) this.target;
                // activity 1.8's getOnBackPressedDispatcher() adds its back-invoker observer itself.
                alertDialogBuilder.getOnBackPressedDispatcher();
                break;
            case 11:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                j2.a_2 innerFuture = (j2.a_2) this.argument;
                // Under the worker's lock, a set h flag completes the worker's future with a new
                // Q0.p_2 object instead of linking it to innerFuture. Otherwise the worker's
                // future takes its result from innerFuture.
                synchronized (constraintTrackingWorker.g) {
                    if (constraintTrackingWorker.h) {
                        b1.k_2 workerFuture = constraintTrackingWorker.i;
                        L3.j.d("future", workerFuture);
                        String tag = d1.a_2.a;
                        workerFuture.i(new Q0.p_2());
                    } else {
                        constraintTrackingWorker.i.k(innerFuture);
                    }
                }
                break;
            case 12:
                kotlinx.coroutines.selects.SelectInstance eventSource = (kotlinx.coroutines.selects.SelectInstance) this.target;
                Object event = this.argument;
                kotlin.Unit unit = w3.x_2.a;
                ((kotlinx.coroutines.selects.SelectImplementation) eventSource).trySelect(event, unit);
                break;
            case 13:
                a1.o_2 releaseGuard = (a1.o_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                releaseGuard.getClass();
                // The guard is released whether the runnable returns or throws. The return also
                // keeps control from falling through into case 14, since this case has no break.
                try {
                    runnable.run();
                    return;
                } finally {
                    releaseGuard.a();
                }
            case 14:
                CameraController cameraController = (CameraController) this.target;
                L3.p_2 updateRef = (L3.p_2) this.argument;
                Runnable pendingUpdate = cameraController.pendingUpdate;
                Object update = updateRef.b;
                // A null update is reported through L3.j.j, and then throw null raises a
                // NullPointerException.
                if (update == null) {
                    L3.j.j("update");
                    throw null;
                }
                // Only the update that is still pending clears the slot and triggers a refresh. An
                // older runnable that has since been replaced does nothing.
                if (pendingUpdate == ((Runnable) update)) {
                    cameraController.pendingUpdate = null;
                    cameraController.refresh();
                    break;
                }
                break;
            default:
                // Works like case 13 with the roles swapped: the task is in target and the guard
                // is in argument.
                Runnable task = (Runnable) this.target;
                a1.o_2 guard = (a1.o_2) this.argument;
                try {
                    task.run();
                    return;
                } finally {
                    guard.a();
                }
        }
    }
}
