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
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.cleanup.SavedPageSyncScheduler;
import app.db.AppComponent;
import app.history.SwipeDeleteCallback;
import app.page2.Namespace;
import app.page2.PageEntry;
import app.readinglist.ReadingListPage;
import app.readinglist.db.ReadingListRepository;
import app.readinglist.search.SavedPagesAction;
import app.readinglist.search.SearchFragment2;
import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.database.AppDatabase;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;
import com.veltelix.osrswiki.testing.StubWiki;
import dataclient.WikiSite;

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

/** Saved pages: the sync worker, the Saved section (list, open offline, update, remove/undo), its search, and the cache cleanup. */
@RunWith(RobolectricTestRunner.class)
public class SavedPagesJobsTest {
    @Rule public StubWiki wiki = new StubWiki();
    private Context context;
    private AppDatabase db;
    private ReadingListRepository pages;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        db = AppComponent.getDatabase();
        pages = db.readingListRepository();
        io(() -> { db.clearAllTables(); return null; });
    }

    @Test
    public void syncWaitsForWifiThenSavesTextAssetsIndexAndSize() throws Exception {
        long id = queue("Bronze_axe");
        SavedPageSyncScheduler.enqueueSavedPageSync(context);
        WorkInfo info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SavedPageSyncWorker").get().get(0);
        Thread.sleep(300);
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(context).getWorkInfoById(info.getId()).get().getState());
        assertEquals(0L, io(() -> pages.getPageById(id)).status);

        runSync();
        ReadingListPage page = io(() -> pages.getPageById(id));
        assertEquals(1L, page.status);
        assertTrue(page.sizeBytes > 0);
        assertNotNull(page.mediaWikiPageId);
        assertNotNull(io(() -> db.syncState().findByUrl("https://oldschool.runescape.wiki/images/Bronze_axe.png")));
        assertTrue(io(() -> db.offlinePageFtsDao().searchContent("axe")).stream().anyMatch(e -> e.title.equals("Bronze axe")));
        assertNotNull(io(() -> db.articleMetaDao().getByTitle("Bronze axe")));
    }

    @Test
    public void savedSectionListsOpensOfflineUpdatesRemovesWithUndo() throws Exception {
        long id = queue("Bronze_axe");
        SavedPageSyncScheduler.enqueueSavedPageSync(context);
        runSync();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNav.setSelectedItemId(R.id.nav_saved);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.get().findViewById(R.id.saved_pages_recycler_view);
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        String status = ((TextView) row.findViewById(2131362096)).getText().toString();
        assertTrue(status, status.contains("Last updated"));
        assertEquals("Bronze axe", ((TextView) row.findViewById(2131362099)).getText().toString());

        // Tap opens the article, which loads from the offline store with the server stopped.
        int port = wiki.server.port();
        wiki.server.stop();
        try {
            row.performClick();
            Intent open = shadowOf(main.get()).getNextStartedActivity();
            PageActivity article = Robolectric.buildActivity(PageActivity.class, open).setup().get();
            await(() -> ((PageEntry) article.pageFragment().viewModel.uiState).html != null);
            assertTrue(((PageEntry) article.pageFragment().viewModel.uiState).html.contains("bronze axe"));
        } finally {
            wiki.server.start(port);
        }

        // Long-press "Update" queues the page for saving again.
        row.performLongClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        await(() -> io(() -> pages.getPageById(id)).status == 0L);

        // Remove: hidden with an undo snackbar; undo brings it back; without undo it and its files go.
        SearchFragment2 saved = (SearchFragment2) main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        File article1 = new File(io(() -> db.articleMetaDao().getByTitle("Bronze axe")).localFilePath);
        SwipeDeleteCallback swipe = new SwipeDeleteCallback(saved, new SavedPagesAction(saved, 2));
        swipe.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, saved.binding.emptyView.getVisibility());
        main.get().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        await(() -> list.getChildCount() == 1 && list.getChildViewHolder(list.getChildAt(0)).getBindingAdapterPosition() == 0);
        swipe.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        main.get().bottomNav.setSelectedItemId(R.id.nav_history);
        await(() -> io(() -> pages.getPageById(id)) == null && !article1.exists());
    }

    @Test
    public void cancelRunningSyncStopsItAndReconcilesThePage() throws Exception {
        long a = queue("Bronze_axe");
        long b = queue("Goblin");
        SavedPageSyncScheduler.enqueueSavedPageSync(context);
        WorkManager wm = WorkManager.getInstance(context);
        java.util.UUID running = wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get().get(0).getId();
        // The test holds the database, so the running sync can't get past its first step before the cancel.
        java.util.concurrent.ExecutorService holder = java.util.concurrent.Executors.newSingleThreadExecutor();
        androidx.sqlite.db.SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
        holder.submit(writable::beginTransaction).get();
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(running);
        assertEquals(WorkInfo.State.RUNNING, wm.getWorkInfoById(running).get().getState());

        context.sendBroadcast(new Intent(context, app.cleanup.SavedPageSyncCancelReceiver.class).putExtra("pageId", a));
        ShadowLooper.idleMainLooper();
        holder.submit(writable::endTransaction).get();
        await(() -> !io(() -> pages.getPageById(a)).offline);
        assertEquals(1L, io(() -> pages.getPageById(a)).status);
        assertEquals(0L, io(() -> pages.getPageById(b)).status);
        // The cancelled run is gone; Goblin is still queued, so a new sync is enqueued for it.
        await(() -> io(() -> wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get()).stream()
                .allMatch(i -> i.getState() == WorkInfo.State.ENQUEUED && !i.getId().equals(running)));
        assertNull(io(() -> db.articleMetaDao().getByTitle("Bronze axe")));
    }

    @Test
    public void searchInSavedPagesFiltersAndOpens() throws Exception {
        queue("Bronze_axe");
        queue("Goblin");
        SavedPageSyncScheduler.enqueueSavedPageSync(context);
        runSync();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNav.setSelectedItemId(R.id.nav_saved);
        ShadowLooper.idleMainLooper();
        main.get().findViewById(R.id.saved_pages_search_bar).performClick();
        SavedPagesSearchActivity search = Robolectric.buildActivity(SavedPagesSearchActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        search.binding.queryInput.setText("gob");
        RecyclerView results = search.binding.recyclerView;
        await(() -> search.searchAdapter.getItemCount() == 1 && results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("Goblin", open.getStringExtra(PageActivity.EXTRA_PAGE_TITLE));
    }

    @Test
    public void cacheCleanupDeletesUnusedFilesAndReportsBytes() throws Exception {
        queue("Bronze_axe");
        SavedPageSyncScheduler.enqueueSavedPageSync(context);
        runSync();
        File dir = CacheConfig.getInstance(context).getReadingListDir();
        File orphan = new File(dir, "orphan.1");
        java.nio.file.Files.write(orphan.toPath(), new byte[123]);
        int kept = dir.list().length - 1;
        ListenableWorker.Result result = TestListenableWorkerBuilder.from(context, CacheCleanupWorker.class).build().startWork().get();
        assertEquals(123L, ((ListenableWorker.Result.Success) result).getOutputData().getLong("bytesReclaimed", -1));
        assertFalse(orphan.exists());
        assertTrue(new File(dir, io(() -> db.syncState().findByUrl("https://oldschool.runescape.wiki/images/Bronze_axe.png")).path + ".1").exists());
    }

    private long queue(String apiTitle) {
        long now = System.currentTimeMillis();
        return io(() -> pages.insertPage(new ReadingListPage(WikiSite.DEFAULT, Namespace.MAIN, apiTitle.replace('_', ' '), apiTitle, null, null,
                pages.ensureOfflineStashList().id, 0, now, now, true, 0, 0, "en", 0, 0, null, 0, 0)));
    }

    /** Meets the network constraint of the queued sync and waits for it to finish. */
    private void runSync() throws Exception {
        WorkManager wm = WorkManager.getInstance(context);
        for (WorkInfo info : wm.getWorkInfosForUniqueWork("SavedPageSyncWorker").get()) {
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(info.getId());
        }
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
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
