/*
 * Implements one-argument function objects over the inherited receiver field c, with the
 * constructor's branch value choosing which body j runs. Branches 0, 2 and 6 return a new
 * ArticleInsetsListener(8). Branches 1, 3, 7 and 8 pass a K3.a_2 to PrewarmCache.runBlock. Branch
 * 4 passes a Throwable to i0_2.l, branch 5 schedules a page prewarm through the application, and
 * branch 9 switches the active realm on a CameraController. Any other branch value falls through
 * to the tail after the switch, which reads StartupTask entries under its lock.
 */
package app.history;

import W3.i0_2;
import android.os.SystemClock;
import app.core.AppContextProvider;
import app.insets.ArticleInsetsListener;
import app.page2.PrewarmCache;
import app.prewarm.ArticlePrewarmRequest;
import app.runnables.StartupTask;
import app.runnables.TaskEntry;
import app.ixlatro.CameraController;
import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import realmlogic.RealmReducer;
import jalvarel.JalvaRelStore;
import jalvarel.RealmUiState;
import jalvarel.SelectRealm;

/**
 * Bound function reference; {@code branch} selects which receiver method it stands for.
 */
public final class ActionDispatcher extends L3.i implements K3.l_2 {
    public final int branch;

    /**
     * Every branch casts this.c to a branch-specific type, so branch and receiver must be built to
     * match. A mismatch surfaces as a ClassCastException only when j runs, not here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int branch) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.branch = branch;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0:
                // The request goes to L3.j.e and getClass() is called on the receiver, but neither
                // feeds the result. Each call returns a fresh ArticleInsetsListener(8), whatever
                // the request holds.
                L3.j.e("p0", (ArticlePrewarmRequest) obj);
                ((PrewarmCache) this.c).getClass();
                return new ArticleInsetsListener(8);
            case 1: {
                K3.a_2 callback = (K3.a_2) obj;
                L3.j.e("p0", callback);
                return ((PrewarmCache) this.c).runBlock(callback);
            }
            case 2:
                L3.j.e("p0", (ArticlePrewarmRequest) obj);
                ((PrewarmCache) this.c).getClass();
                return new ArticleInsetsListener(8);
            case 3: {
                K3.a_2 callback = (K3.a_2) obj;
                L3.j.e("p0", callback);
                return ((PrewarmCache) this.c).runBlock(callback);
            }
            case 4:
                ((i0_2) this.c).l((Throwable) obj);
                return w3.x_2.a;
            case 5: {
                final ArticlePrewarmRequest req = (ArticlePrewarmRequest) obj;
                L3.j.e("p0", req);
                ((AppContextProvider) this.c).getClass();
                // Scheduling needs both the application instance and its _preferences field to be
                // set. Otherwise the request is dropped without error and w3.x_2.a is still
                // returned.
                if (OSRSWikiApp.instance != null) {
                    OSRSWikiApp app = AppContextProvider.getApp();
                    if (app._preferences != null) {
                        app.getPrewarmScheduler().schedulePrewarm(req.pageId, req.title);
                    }
                }
                return w3.x_2.a;
            }
            case 6:
                L3.j.e("p0", (ArticlePrewarmRequest) obj);
                ((PrewarmCache) this.c).getClass();
                return new ArticleInsetsListener(8);
            case 7: {
                K3.a_2 callback = (K3.a_2) obj;
                L3.j.e("p0", callback);
                return ((PrewarmCache) this.c).runBlock(callback);
            }
            case 8: {
                K3.a_2 callback = (K3.a_2) obj;
                L3.j.e("p0", callback);
                return ((PrewarmCache) this.c).runBlock(callback);
            }
            case 9: {
                osrsRealmRecord record = (osrsRealmRecord) obj;
                L3.j.e("p0", record);
                String str = record.id;
                CameraController cameraController = (CameraController) this.c;
                RealmUiState realmUiState = cameraController.uiState;
                // Nothing happens when there is no UI state yet or when the record's id equals
                // activeRealmId, so picking the realm that is already active does no work.
                if (realmUiState != null && !L3.j.a(str, realmUiState.activeRealmId)) {
                    // startNanos is taken before the overlays are cleared, so the duration given
                    // to recordRealmSwitch covers clearing, reducing, storing and both UI refresh
                    // calls.
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    cameraController.clearRealmOverlays();
                    RealmReducer reducer = cameraController.reducer;
                    RealmUiState realmUiState2 = cameraController.uiState;
                    L3.j.b(realmUiState2);
                    SelectRealm selectRealm = new SelectRealm(str);
                    reducer.getClass();
                    // reduce is called statically with the current state and a SelectRealm
                    // carrying the new id. The reducer instance is only touched by getClass().
                    RealmUiState updated = RealmReducer.reduce(realmUiState2, selectRealm);
                    // uiState is assigned before stateStore is looked at.
                    cameraController.uiState = updated;
                    // Because uiState already holds the reduced state, a null stateStore leaves
                    // the controller on the new realm without the store update, timestamps or
                    // redraw.
                    JalvaRelStore jalvaRelStore = cameraController.stateStore;
                    if (jalvaRelStore != null) {
                        jalvaRelStore.update(updated);
                        cameraController.realmSwitchedAtNanos = SystemClock.elapsedRealtimeNanos();
                        // pendingRealmLoad is cleared before updateRealmUi and invalidateMap run,
                        // so any read of it inside those calls sees null.
                        cameraController.pendingRealmLoad = null;
                        cameraController.updateRealmUi();
                        cameraController.invalidateMap();
                        cameraController.recordRealmSwitch(SystemClock.elapsedRealtimeNanos() - startNanos);
                    } else {
                        // L3.j.j receives the field name, then throw null raises a
                        // NullPointerException.
                        L3.j.j("stateStore");
                        throw null;
                    }
                }
                return w3.x_2.a;
            }
        }
        // Reached for any branch value outside 0 to 9. The argument must be a Set, though its
        // contents are never read.
        Set set = (Set) obj;
        L3.j.e("p0", set);
        StartupTask startupTask = (StartupTask) this.c;
        ReentrantLock reentrantLock = startupTask.lock;
        // The values collection is passed to x3.i.H0 while the lock is held. The finally block
        // releases the lock even if that call throws, and iteration happens only after unlocking.
        reentrantLock.lock();
        Iterable entries;
        try {
            entries = x3.i.H0(startupTask.entries.values());
        } finally {
            reentrantLock.unlock();
        }
        Iterator iterator = entries.iterator();
        if (iterator.hasNext()) {
            ((TaskEntry) iterator.next()).getClass();
            throw null;
        }
        return w3.x_2.a;
    }
}
