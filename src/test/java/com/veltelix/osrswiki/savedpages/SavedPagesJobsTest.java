/*
 * Tests saving articles for offline reading end to end under Robolectric and the stub wiki. A save
 * from the article's menu enqueues unique work named SavedPageSyncWorker, which the tests release
 * by marking its constraints met. They then inspect the page row, downloaded files, sync state,
 * full-text index and article metadata in the database. Other tests drive MainActivity's Saved
 * tab, the saved-page search and popup menus, and stop the server to show a page opening from the
 * offline store or a sync failing. The last test starts the app again and checks what the cache
 * cleanup work deletes and reports.
 */
package com.veltelix.osrswiki.savedpages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.db.AppComponent;
import app.history.SwipeDeleteCallback;
import app.page2.PageEntry;
import app.readinglist.ReadingListPage;
import app.readinglist.db.ReadingListRepository;
import app.readinglist.search.SavedPagesAction;
import app.readinglist.search.SearchFragment2;
import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.database.AppDatabase;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;
import com.veltelix.osrswiki.testing.StubWiki;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Saved pages: saved from the article's menu, the sync worker, the Saved section (list, open offline, remove/undo, its menu), the update policy, its search, and the cache cleanup. */
@RunWith(RobolectricTestRunner.class)
public class SavedPagesJobsTest {
    @Rule public StubWiki wiki = new StubWiki();
    /**
     * The key under which sync state records the Bronze axe image; tests find its stored file from
     * the returned path plus ".1".
     */
    private static final String IMAGE = "https://oldschool.runescape.wiki/images/Bronze_axe.png";
    private Context context;
    private AppDatabase db;
    private ReadingListRepository pages;

    @Before
    public void setUp() {
        // Sends Robolectric's log output to stdout so the app's logging appears in the test
        // output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        context = RuntimeEnvironment.getApplication();
        // A synchronous executor runs WorkManager's internal tasks on the calling thread, and the
        // test driver then controls when constrained work is released.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        db = AppComponent.getDatabase();
        pages = db.readingListRepository();
        // Tables are cleared before each test because the database comes from AppComponent and may
        // still hold rows from an earlier test.
        io(() -> { db.clearAllTables(); return null; });
    }

    @Test
    public void savedFromArticleMenuSyncWaitsForWifiThenSavesTextAssetsIndexAndSize() throws Exception {
        long id = save("Bronze_axe");
        // The first work under the unique name SavedPageSyncWorker is the one the save enqueued.
        WorkInfo info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SavedPageSyncWorker").get().get(0);
        // Even after 300 ms the work stays ENQUEUED, since its constraints stay unmet until the
        // test driver releases them; the page's status stays 0 meanwhile.
        Thread.sleep(300);
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(context).getWorkInfoById(info.getId()).get().getState());
        assertEquals(0L, io(() -> pages.getPageById(id)).status);

        runSync();
        ReadingListPage page = io(() -> pages.getPageById(id));
        // After a successful sync the status is 1, the stored size is positive and the page id is
        // filled in.
        assertEquals(1L, page.status);
        assertTrue(page.sizeBytes > 0);
        assertNotNull(page.mediaWikiPageId);
        // The sync also records the image, indexes the article so "axe" finds it, and writes
        // metadata under the display title "Bronze axe" rather than the API title.
        assertNotNull(io(() -> db.syncState().findByUrl(IMAGE)));
        assertTrue(io(() -> db.offlinePageFtsDao().searchContent("axe")).stream().anyMatch(e -> e.title.equals("Bronze axe")));
        assertNotNull(io(() -> db.articleMetaDao().getByTitle("Bronze axe")));
    }

    @Test
    public void savedSectionListsOpensOfflineRemovesWithUndoAndStoredFiles() throws Exception {
        long id = save("Bronze_axe");
        runSync();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNav.setSelectedItemId(R.id.nav_saved);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.get().findViewById(R.id.saved_pages_recycler_view);
        // Rows are bound asynchronously, so the list is polled until it shows the one saved page.
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // Row views are found by raw resource id values.
        String status = ((TextView) row.findViewById(2131362096)).getText().toString();
        assertTrue(status, status.contains("Last updated"));
        assertEquals("Bronze axe", ((TextView) row.findViewById(2131362099)).getText().toString());

        // Tap opens the article, which loads from the offline store with the server stopped.
        int port = wiki.server.port();
        // With the server stopped the HTML can come only from the offline store; the finally block
        // restarts the server on the same port.
        wiki.server.stop();
        try {
            row.performClick();
            Intent open = shadowOf(main.get()).getNextStartedActivity();
            PageActivity article = Robolectric.buildActivity(PageActivity.class, open).setup().get();
            await(() -> ((PageEntry) article.pageFragment().viewModel.uiState).html != null);
            // The article text is matched in lower case.
            assertTrue(((PageEntry) article.pageFragment().viewModel.uiState).html.contains("bronze axe"));
        } finally {
            wiki.server.start(port);
        }

        // Remove: hidden with an undo snackbar; undo brings it back; without undo it, its files and the objects only it used go.
        SearchFragment2 saved = (SearchFragment2) main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // File paths are captured before the removal so their deletion can be checked afterwards.
        // The image's stored file is its sync-state path plus ".1" in the reading-list directory.
        File article1 = new File(io(() -> db.articleMetaDao().getByTitle("Bronze axe")).localFilePath);
        File image = new File(CacheConfig.getInstance(context).getReadingListDir(), io(() -> db.syncState().findByUrl(IMAGE)).path + ".1");
        assertTrue(image.exists());
        // The swipe callback is built here and called directly rather than through an
        // ItemTouchHelper attached to the list.
        SwipeDeleteCallback swipe = new SwipeDeleteCallback(saved, new SavedPagesAction(saved, 2));
        swipe.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        ShadowLooper.idleMainLooper();
        // After the swipe the list shows its empty view, although the row is only hidden while the
        // undo snackbar is up.
        assertEquals(View.VISIBLE, saved.binding.emptyView.getVisibility());
        main.get().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Waits for the restored row to be bound at adapter position 0, so the next swipe gets a
        // valid holder.
        await(() -> list.getChildCount() == 1 && list.getChildViewHolder(list.getChildAt(0)).getBindingAdapterPosition() == 0);
        swipe.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        // This second swipe is not undone. Leaving for History precedes the checks that the page
        // row, the article file, the image file and its sync-state row are all deleted.
        main.get().bottomNav.setSelectedItemId(R.id.nav_history);
        await(() -> io(() -> pages.getPageById(id)) == null && !article1.exists());
        await(() -> !image.exists() && io(() -> db.syncState().findByUrl(IMAGE)) == null);
    }

    @Test
    public void savedMenuRetriesFailedDownloadsAndDeletesAll() throws Exception {
        long id = save("Bronze_axe");
        int port = wiki.server.port();
        wiki.server.stop();
        try {
            // A sync run with the server stopped leaves the page at status 4, checked below.
            runSync();
        } finally {
            wiki.server.start(port);
        }
        assertEquals(4L, io(() -> pages.getPageById(id)).status);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNav.setSelectedItemId(R.id.nav_saved);
        ShadowLooper.idleMainLooper();

        // Menu item 0 puts the page back to status 0, and a fresh sync with the server running
        // then succeeds.
        savedMenu(main.get(), 0);
        await(() -> io(() -> pages.getPageById(id)).status == 0L);
        runSync();
        assertEquals(1L, io(() -> pages.getPageById(id)).status);
        // Captured while its sync-state row still exists, so its deletion can be checked after
        // deleting everything.
        File image = new File(CacheConfig.getInstance(context).getReadingListDir(), io(() -> db.syncState().findByUrl(IMAGE)).path + ".1");

        // Item 1 asks for confirmation, and the latest dialog's positive button confirms it.
        savedMenu(main.get(), 1);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> io(() -> pages.getAllPages()).isEmpty() && io(() -> db.articleMetaDao().getByTitle("Bronze axe")) == null && !image.exists());
    }

    @Test
    public void updatePolicyDecidesWhichTriggerSyncs() throws Exception {
        long id = save("Bronze_axe");
        runSync();
        // Wi-Fi is reported as connected, so whether a sync is queued depends on the update
        // policy.
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString("osrsSavedPageUpdatePolicy", "manual").commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNav.setSelectedItemId(R.id.nav_saved);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.get().findViewById(R.id.saved_pages_recycler_view);
        await(() -> list.getChildCount() == 1);

        // Manual: neither opening the page (ACCESS) nor the app's start (AUTOMATIC_SCAN) syncs it; the long-press Update (MANUAL) does.
        list.getChildAt(0).performClick();
        ((OSRSWikiApp) context).onCreate();
        // Calling the application's onCreate again replays an app start. The half-second gives a
        // sync time to be queued if one would be; none may be, so the status stays 1 and no work
        // is pending.
        Thread.sleep(500);
        assertEquals(1L, io(() -> pages.getPageById(id)).status);
        assertFalse(syncPending());
        list.getChildAt(0).performLongClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the row's long-press menu is fired through the popup's listener. It must reset
        // the status to 0 and queue a sync.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        await(() -> io(() -> pages.getPageById(id)).status == 0L && syncPending());
        // That sync is run, so the automatic part starts from a synced page.
        runSync();

        // Automatic: the app's start queues the saved pages and syncs; opening a page does too.
        prefs.edit().putString("osrsSavedPageUpdatePolicy", "automatic").commit();
        ((OSRSWikiApp) context).onCreate();
        // Under the automatic policy the replayed start alone resets the page and queues work.
        await(() -> io(() -> pages.getPageById(id)).status == 0L && syncPending());
        runSync();
        // Opening the synced page queues it again under the automatic policy.
        list.getChildAt(0).performClick();
        await(() -> io(() -> pages.getPageById(id)).status == 0L && syncPending());
    }

    @Test
    public void cancelRunningSyncStopsItAndReconcilesThePage() throws Exception {
        long a = save("Bronze_axe");
        long b = save("Goblin");
        WorkManager wm = WorkManager.getInstance(context);
        // Each save enqueued a sync; the second waits behind the first.
        java.util.UUID running = wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get().stream()
                .filter(i -> i.getState() == WorkInfo.State.ENQUEUED).findFirst().get().getId();
        // The test holds the database, so the running sync can't get past its first step before the cancel.
        java.util.concurrent.ExecutorService holder = java.util.concurrent.Executors.newSingleThreadExecutor();
        // beginTransaction and endTransaction both run on one holder thread, because an SQLite
        // transaction must end on the thread that began it; the open transaction keeps the
        // worker's writes waiting.
        androidx.sqlite.db.SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
        holder.submit(writable::beginTransaction).get();
        // Only the first sync's constraints are released; it must be RUNNING, held up at the
        // database, when the cancel arrives.
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(running);
        assertEquals(WorkInfo.State.RUNNING, wm.getWorkInfoById(running).get().getState());

        // The cancel receiver is addressed explicitly and given the id of the Bronze axe page.
        context.sendBroadcast(new Intent(context, app.cleanup.SavedPageSyncCancelReceiver.class).putExtra("pageId", a));
        ShadowLooper.idleMainLooper();
        // Ending the transaction unblocks the worker so it can notice the cancel and reconcile the
        // page.
        holder.submit(writable::endTransaction).get();
        await(() -> !io(() -> pages.getPageById(a)).offline);
        // The cancelled page ends not offline with status 1 and no article metadata, while Goblin
        // keeps status 0.
        assertEquals(1L, io(() -> pages.getPageById(a)).status);
        assertEquals(0L, io(() -> pages.getPageById(b)).status);
        // The cancelled run is gone; Goblin is still queued, so a new sync is enqueued for it.
        await(() -> io(() -> wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get()).stream()
                .allMatch(i -> i.getState() == WorkInfo.State.ENQUEUED && !i.getId().equals(running)));
        assertNull(io(() -> db.articleMetaDao().getByTitle("Bronze axe")));
    }

    @Test
    public void searchInSavedPagesFiltersAndOpens() throws Exception {
        save("Bronze_axe");
        save("Goblin");
        runSync();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNav.setSelectedItemId(R.id.nav_saved);
        ShadowLooper.idleMainLooper();
        main.get().findViewById(R.id.saved_pages_search_bar).performClick();
        SavedPagesSearchActivity search = Robolectric.buildActivity(SavedPagesSearchActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // Of the two saved pages, only Goblin should match "gob".
        search.binding.queryInput.setText("gob");
        RecyclerView results = search.binding.recyclerView;
        await(() -> search.searchAdapter.getItemCount() == 1 && results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("Goblin", open.getStringExtra(PageActivity.EXTRA_PAGE_TITLE));
    }

    @Test
    public void appStartRunsCacheCleanupThatDeletesUnusedFilesAndReportsBytes() throws Exception {
        File dir = CacheConfig.getInstance(context).getReadingListDir();
        // The reading-list directory, unlike the cleared tables, keeps files between tests, so it
        // is emptied first; that makes the reclaimed total exactly the orphan's 123 bytes.
        for (File left : dir.listFiles() != null ? dir.listFiles() : new File[0]) left.delete(); // files of earlier tests of this class
        save("Bronze_axe");
        runSync();
        // A file no saved page refers to, named like the stored files with a ".1" suffix.
        File orphan = new File(dir, "orphan.1");
        java.nio.file.Files.write(orphan.toPath(), new byte[123]);
        ((OSRSWikiApp) context).onCreate();
        WorkManager wm = WorkManager.getInstance(context);
        // The restart enqueued the cleanup work; releasing its constraints lets it run.
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(wm.getWorkInfosForUniqueWork("CacheCleanupWorker").get().get(0).getId());
        await(() -> io(() -> wm.getWorkInfosForUniqueWork("CacheCleanupWorker").get().get(0)).getState() == WorkInfo.State.SUCCEEDED);
        // The output's bytesReclaimed key defaults to -1 when absent. 123 matches the orphan's
        // size, so no other file's bytes were counted.
        assertEquals(123L, io(() -> wm.getWorkInfosForUniqueWork("CacheCleanupWorker").get().get(0)).getOutputData().getLong("bytesReclaimed", -1));
        assertFalse(orphan.exists());
        // The synced image's file is still referenced and must survive the cleanup.
        assertTrue(new File(dir, io(() -> db.syncState().findByUrl(IMAGE)).path + ".1").exists());
    }

    /** Opens the article as a search result does and picks "Save for offline" from its toolbar menu; returns the saved page's id. */
    private long save(String apiTitle) throws InterruptedException {
        // Opens the article by API title, using the same intent the search results build.
        PageActivity article = Robolectric.buildActivity(PageActivity.class, PageActivity.Companion.newIntent(context, apiTitle, null, 1, null, null)).setup().get();
        await(() -> article.pageFragment() != null && ((PageEntry) article.pageFragment().viewModel.uiState).html != null);
        article.findViewById(R.id.article_toolbar_menu).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is looked up by id 2 and fired through the popup's listener, without
        // showing the menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(2));
        // The insert is asynchronous, so the page is polled for by apiTitle. The id comes from the
        // first match, so saving a title twice would return the earlier row.
        await(() -> io(() -> pages.getAllPages()).stream().anyMatch(p -> p.apiTitle.equals(apiTitle)));
        return io(() -> pages.getAllPages()).stream().filter(p -> p.apiTitle.equals(apiTitle)).findFirst().get().id;
    }

    /** Picks the item-th entry of the Saved screen's menu. */
    private static void savedMenu(MainActivity main, int item) {
        main.findViewById(R.id.saved_pages_menu_button).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        ShadowLooper.idleMainLooper();
    }

    private boolean syncPending() {
        // Pending means any work under the unique name that is not yet succeeded, failed or
        // cancelled.
        return io(() -> WorkManager.getInstance(context).getWorkInfosForUniqueWork("SavedPageSyncWorker").get()).stream().anyMatch(i -> !i.getState().isFinished());
    }

    /** Meets the network constraint of the queued sync and waits for it to finish. */
    private void runSync() throws Exception {
        WorkManager wm = WorkManager.getInstance(context);
        // Every work under the unique name has its constraints released, not just the newest one.
        for (WorkInfo info : wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get()) {
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(info.getId());
        }
        // An empty list counts as finished, so with nothing enqueued this returns at once. An
        // exception while reading the infos counts as not done yet.
        await(() -> {
            try {
                List<WorkInfo> infos = wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get();
                return infos.stream().allMatch(i -> i.getState().isFinished());
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Runs a database call off the main thread (Room refuses the main thread). */
    private static <T> T io(java.util.concurrent.Callable<T> call) {
        try {
            // Uses a new executor per call and blocks on the result; any failure is rethrown
            // wrapped in RuntimeException.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of draining the main looper and sleeping 50 ms, about ten seconds,
        // after which the condition is asserted so a timeout fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
