package app.readinglist.search;

import android.content.Context;

import app.cleanup.SavedPageSyncScheduler;
import app.db.AppComponent;
import app.readinglist.ReadingListPage;
import app.readinglist.db.ReadingListRepository;

/** Bulk operations on the saved pages (run off the main thread): delete them all, or fetch the failed ones again. */
public final class ContentOfflineStorageManager {
    /** ReadingListPage.status of a page whose download failed. */
    public static final long STATUS_ERROR = 4;

    public final Context context;

    public ContentOfflineStorageManager(Context context) {
        this.context = context;
    }

    /** Removes every saved page row and drops the pages' offline data (files, article_meta, full-text entries), as removing one page does. */
    public final void deleteAllSavedPages() throws InterruptedException {
        ReadingListRepository repository = AppComponent.getDatabase().readingListRepository();
        java.util.List<ReadingListPage> pages = repository.getAllPages();
        for (ReadingListPage page : pages) {
            repository.deletePage(page);
        }
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new app.cleanup.SavedPagesCleaner(context, AppComponent.getDatabase(), request -> null).cleanUpPages(pages, false, 0L, continuation));
    }

    /** Queues each failed page for saving again and starts the saved-page sync. */
    public final void retryFailedDownloads() {
        ReadingListRepository repository = AppComponent.getDatabase().readingListRepository();
        long now = System.currentTimeMillis();
        for (ReadingListPage page : repository.getPagesByStatus(STATUS_ERROR)) {
            repository.queueForSave(page.id, now);
        }
        SavedPageSyncScheduler.enqueueSavedPageSync(context);
    }
}
