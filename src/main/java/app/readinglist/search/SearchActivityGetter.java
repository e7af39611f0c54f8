/*
 * A no-argument callback that lazily returns a value from the saved-pages search activity. Kind 0
 * returns the activity's view-model store, and any other kind returns its default view-model
 * creation extras.
 */
package app.readinglist.search;

import functions.ActionCallback;

import jvm.Lambda;

import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

public final class SearchActivityGetter extends Lambda implements ActionCallback {
    public final int kind;
    public final SavedPagesSearchActivity activity;

    public SearchActivityGetter(SavedPagesSearchActivity savedPagesSearchActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = savedPagesSearchActivity;
    }

    @Override // functions.ActionCallback
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
