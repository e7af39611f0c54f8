package app.readinglist.search;

import app.readinglist.ReadingListPage;

import com.google.android.material.snackbar.Snackbar;

/**
 * Pairs the fragment with the removed page and is added to the undo snackbar's callbacks.
 */
public final class SavedPageUndoCallback extends Snackbar.Callback {
    public final SearchFragment2 fragment;
    public final ReadingListPage page;

    public SavedPageUndoCallback(SearchFragment2 searchFragment, ReadingListPage page) {
        this.fragment = searchFragment;
        this.page = page;
    }

    /** Unless dismissed by its undo action, the removal of a page that still awaits it is made final. */
    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        if (event != DISMISS_EVENT_ACTION && fragment.pendingDeletedPage == page) {
            fragment.pendingDeletedPage = null;
            fragment.undoSnackbar = null;
            fragment.viewModel.getValue().delete(page);
        }
    }
}
