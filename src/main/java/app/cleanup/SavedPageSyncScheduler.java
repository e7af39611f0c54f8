package app.cleanup;

import android.content.Context;
import android.util.Log;

import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker;

import app.db.AppComponent;
import app.readinglist.ReadingListPage;
import app.readinglist.db.ReadingListRepository;

import app.reader.settings.DownloadSettings;
import app.reader.settings.NetworkPreference;
import app.reader.settings.ScanTrigger;
import app.reader.settings.UpdateSettingsFactory;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SavedPageSyncScheduler {

    // The name RealmManifestLoader kind 1 calls: the app's start scans the saved pages for updating (AUTOMATIC_SCAN).
    public static void schedule(Context context) {
        update(context, null, ScanTrigger.AUTOMATIC_SCAN);
    }

    // Queues the pages (null: every saved page) for updating and enqueues the sync, when the update policy and
    // the current network allow it for this trigger (DownloadSettings.shouldTrigger). Runs off the main thread.
    public static void update(Context context, ReadingListPage page, ScanTrigger trigger) {
        V0.d_2 network = constraints.NetworkStateHelper.getNetworkState(context.getSystemService(android.net.ConnectivityManager.class));
        if (!UpdateSettingsFactory.loadDownloadSettings().shouldTrigger(trigger, network.real.isConnected(), !network.real.isMetered())) {
            return;
        }
        ReadingListRepository repository = AppComponent.getDatabase().readingListRepository();
        for (ReadingListPage saved : page != null ? Collections.singletonList(page) : repository.getPagesByStatus(SavedPageSyncWorker.STATUS_SAVED)) {
            // The user's own Update also takes a page whose offline copy was dropped.
            if (saved.offline || trigger == ScanTrigger.MANUAL) {
                repository.queueForSave(saved.id, System.currentTimeMillis());
            }
        }
        enqueueSavedPageSync(context);
    }

    // Enqueues the saved-page sync as unique work, restricted to the network type chosen in the download settings.
    public static void enqueueSavedPageSync(Context context) {
        R0.r_2 workManager = R0.r_2.K(context);
        // The same unique work name is passed with this policy below, so a new request joins or
        // replaces the existing SavedPageSyncWorker chain.
        Q0.i existingWorkPolicy = Q0.i.APPEND_OR_REPLACE;
        D1.b_2 requestBuilder = new D1.b_2(SavedPageSyncWorker.class);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        DownloadSettings.Companion.getClass();
        NetworkPreference networkPreference = UpdateSettingsFactory.loadDownloadSettings().downloadNetwork;
        // Slot 0 means a preference with no mapping, which falls to the exception branch.
        int i = NetworkPolicySwitchMap.switchMap$0[networkPreference.ordinal()];
        Q0.u_2 networkType;
        if (i != 1) {
            if (i == 2) {
                networkType = Q0.u_2.CONNECTED;
            } else {
                // Thrown before anything is enqueued, so an unmapped preference schedules no work.
                throw new E4.c_2(0);
            }
        } else {
            // WIFI_ONLY maps to UNMETERED, and ANY maps to CONNECTED.
            networkType = Q0.u_2.UNMETERED;
        }
        L3.j.e("networkType", networkType);
        Set frozenSet = x3.i.K0(linkedHashSet);
        Q0.e_2 constraints = new Q0.e_2(networkType, false, false, false, false, -1L, -1L, frozenSet);
        Z0.p_2 workSpec = (Z0.p_2) requestBuilder.d;
        // Constraints and the tag are placed on the builder before q() builds the request.
        workSpec.j_2 = constraints;
        LinkedHashSet tags = (LinkedHashSet) requestBuilder.e;
        // The tag and the unique work name are both "SavedPageSyncWorker".
        tags.add("SavedPageSyncWorker");
        List list = Collections.singletonList(requestBuilder.q());
        new R0.n_2(workManager, "SavedPageSyncWorker", existingWorkPolicy, list).e0();
        Log.d("OSRSWIKI_WORKER_ENQUEUE", "SavedPageSyncWorker enqueued with policy APPEND_OR_REPLACE for sequential processing.");
    }
}
