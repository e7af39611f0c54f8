/*
 * Handles callbacks for the saved-pages search activity, choosing one of three actions by
 * actionType. Type 0 writes a query into the search field. Type 1 opens a saved page and refreshes
 * it on a background thread. Any other value launches a page load request tied to the activity.
 */
package app.readinglist.search;

import tasks.CoroutineLauncher;

import app.readinglist.ReadingListPage;

import androidx.lifecycle.Y_2;

import com.google.android.material.textfield.TextInputEditText;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import databinding.SearchBinding;

import app.history.PageLoadRequest;

import functions.Action;

import results.UnitValue;

import runtime.NullChecks;

public final class SearchActivityAction implements Action {
    public final int actionType;
    public final SavedPagesSearchActivity activity;

    public SearchActivityAction(SavedPagesSearchActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        switch (actionType) {
            case 0:
                setQuery((String) param);
                return UnitValue.INSTANCE;
            case 1:
                openPage((ReadingListPage) param);
                return UnitValue.INSTANCE;
            default:
                launchPageLoad((ReadingListPage) param);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The binding is read again before each use, and both reads must be non-null or the
     * uninitialized-property check throws.
     */
    private void setQuery(String query) {
        SearchBinding binding = activity.binding;
        if (binding != null) {
            ((TextInputEditText) binding.queryInput).setText(query);
            SearchBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                ((TextInputEditText) currentBinding.queryInput).setSelection(query.length());
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    private void openPage(ReadingListPage readingListPage) {
        // The pageId is converted to a string, or null when absent. The call mirrors
        // SavedPagesAction.openSavedPage except that the activity itself serves as the context.
        PageActivity.Companion.start(activity, readingListPage.apiTitle, readingListPage.pageId != null
                ? readingListPage.pageId.toString() : null,
                5, readingListPage.snippet, readingListPage.thumbnailUrl);
        // Opening a saved page updates it where the update policy allows it (ACCESS).
        android.content.Context context = activity.getApplicationContext();
        // The update runs on its own thread with the application context, so it captures no
        // reference to the activity.
        new Thread(() -> app.cleanup.SavedPageSyncScheduler.update(context, readingListPage, app.reader.settings.ScanTrigger.ACCESS)).start();
    }

    private void launchPageLoad(ReadingListPage readingListPage) {
        // The first argument is derived from the activity itself, unlike the fragment variant,
        // which uses its view lifecycle owner.
        CoroutineLauncher.launch(Y_2.e(activity), null, null,
                new PageLoadRequest(activity, readingListPage, null, 19), 3);
    }
}
