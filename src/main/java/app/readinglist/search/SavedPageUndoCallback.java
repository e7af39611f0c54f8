package app.readinglist.search;

import app.readinglist.ReadingListPage;

/**
 * Pairs the fragment with the removed page and is added to the undo snackbar's callbacks.
 */
public final class SavedPageUndoCallback {
    public final SearchFragment2 fragment;
    public final ReadingListPage page;

    public SavedPageUndoCallback(SearchFragment2 searchFragment, ReadingListPage page) {
        this.fragment = searchFragment;
        this.page = page;
    }
}
