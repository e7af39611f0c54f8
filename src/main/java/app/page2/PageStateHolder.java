package app.page2;

import app.header.ItemHeaderBinding;
import app.readinglist.ReadingListPage;

/** Keeps the article header's save button in step with the page's reading-list row (its save status and download progress). */
public class PageStateHolder {
    /** The header bound to the shown article, or null while none is bound. */
    public ItemHeaderBinding header;

    /**
     * Shows the row's state on the header: status 0 and 3 (queued for saving) as DOWNLOADING with the row's
     * progress, 1 as SAVED, 4 as ERROR, and no row or any other status as NOT_SAVED.
     */
    public void update(ReadingListPage page) {
        ItemHeaderBinding binding = header;
        if (binding == null) {
            return;
        }
        if (page == null) {
            binding.setSaveState(SaveState.NOT_SAVED, 0);
        } else if (page.status == 0L || page.status == 3L) {
            binding.setSaveState(SaveState.DOWNLOADING, page.downloadProgress);
        } else if (page.status == 1L) {
            binding.setSaveState(SaveState.SAVED, 100);
        } else if (page.status == 4L) {
            binding.setSaveState(SaveState.ERROR, 0);
        } else {
            binding.setSaveState(SaveState.NOT_SAVED, 0);
        }
    }
}
