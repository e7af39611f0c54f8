/*
 * Handles the saved-pages fragment's callbacks, choosing one of four actions by actionType. Type 0
 * opens a page and refreshes it on a background thread. Type 1 launches a page load request, type
 * 2 removes a page behind an undo snackbar, and any other value opens the saved-pages search with
 * a query. Removal shares state on the fragment with SavedPageUndoCallback: pendingDeletedPage,
 * pendingRemovalIds and undoSnackbar. At most one removal waits for undo at a time.
 */
package app.readinglist.search;

import app.history.ActionClickListener;
import app.history.PageLoadRequest;

import functions.Action;

import tasks.CoroutineLauncher;

import app.readinglist.ReadingListPage;

import uikit.Telemetry;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Y_2;

import bars.MessageBar;
import bars.TransientBar;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import databinding.SavedPagesBinding;

import app.cleanup.ZoomCalculator;

import viewmodels.SavedPagesViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import runtime.NullChecks;

import results.UnitValue;

public final class SavedPagesAction implements Action {
    public final int actionType;
    public final SearchFragment2 fragment;

    public SavedPagesAction(SearchFragment2 fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param) {
        // The param is cast according to actionType, so a mismatched argument throws
        // ClassCastException; the default branch expects a String.
        switch (actionType) {
            case 0:
                openSavedPage((ReadingListPage) param);
                return UnitValue.INSTANCE;
            case 1:
                launchPageLoad((ReadingListPage) param);
                return UnitValue.INSTANCE;
            case 2:
                removeWithUndo((ReadingListPage) param);
                return UnitValue.INSTANCE;
            default:
                openSearch((String) param);
                return UnitValue.INSTANCE;
        }
    }

    private void openSavedPage(ReadingListPage readingListPage) {
        Log.d("SavedPagesFragment", "Opening PageActivity for saved page: '"
                + readingListPage.apiTitle
                + "', pageId: '" + (readingListPage.pageId != null ? readingListPage.pageId.toString() : null)
                + "', source: SOURCE_SAVED_PAGE");
        PageActivity.Companion.start(fragment.requireContext(), readingListPage.apiTitle, readingListPage.pageId != null
                ? readingListPage.pageId.toString() : null,
                5, readingListPage.snippet, readingListPage.thumbnailUrl);
        // Opening a saved page updates it where the update policy allows it (ACCESS).
        Context context = fragment.requireContext().getApplicationContext();
        // The work runs on a new thread per open so the update stays off the main thread. The
        // lambda captures only the application context and the page, not the fragment.
        new Thread(() -> app.cleanup.SavedPageSyncScheduler.update(context, readingListPage, app.reader.settings.ScanTrigger.ACCESS)).start();
    }

    private void launchPageLoad(ReadingListPage readingListPage) {
        // The first argument is derived from the fragment's view lifecycle owner, so the request
        // is tied to the fragment's view rather than the fragment itself.
        CoroutineLauncher.launch(Y_2.e(fragment.getViewLifecycleOwner()), null, null,
                new PageLoadRequest(fragment, readingListPage, null, 18), 3);
    }

    private void removeWithUndo(ReadingListPage readingListPage) {
        // A still-pending earlier removal is finalised before the new one starts.
        // pendingDeletedPage is cleared first, so when the old snackbar is dismissed,
        // SavedPageUndoCallback finds a different pending page and skips its delete; the old page
        // is then deleted exactly once, here.
        if (fragment.pendingDeletedPage != null) {
            ReadingListPage oldPage = fragment.pendingDeletedPage;
            fragment.pendingDeletedPage = null;
            TransientBar snackbar = fragment.undoSnackbar;
            if (snackbar != null) {
                snackbar.dispatchDismiss(3);
            }
            fragment.undoSnackbar = null;
            ((SavedPagesViewModel) fragment.viewModel.getValue()).delete(oldPage);
        }
        fragment.pendingDeletedPage = readingListPage;
        // The page is only marked and the list refreshed at this point. The view-model delete
        // waits for the snackbar callback or for the next removal.
        fragment.pendingRemovalIds.add(readingListPage.id);
        fragment.refreshList();
        Object[] objArr = new Object[1];
        objArr[0] = ZoomCalculator.formatTitle(readingListPage.displayTitle);
        SavedPagesBinding binding = fragment.binding;
        // The binding must exist, so this may only run while the fragment's view is alive.
        NullChecks.requireNotNull(binding);
        View view = binding.root;
        String message = fragment.getString(2131951995, objArr);
        // Walk up the hierarchy to a CoordinatorLayout or the content frame.
        View findSuitableParent = view;
        ViewGroup nullableParent = null;
        do {
            if (findSuitableParent instanceof CoordinatorLayout) {
                nullableParent = (ViewGroup) findSuitableParent;
                break;
            }
            if (findSuitableParent instanceof FrameLayout) {
                if (findSuitableParent.getId() == android.R.id.content) {
                    nullableParent = (ViewGroup) findSuitableParent;
                    break;
                }
                nullableParent = (ViewGroup) findSuitableParent;
            }
            if (findSuitableParent != null) {
                ViewParent parent = findSuitableParent.getParent();
                findSuitableParent = parent instanceof View? (View) parent : null;
            }
        } while (findSuitableParent != null);
        // This is reached only when neither a CoordinatorLayout nor any FrameLayout exists above
        // the root.
        if (nullableParent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = nullableParent.getContext();
        // The message is set again directly on the content layout's message view after make().
        MessageBar snackbar = new MessageBar(Snackbar.make(context, nullableParent, message, Snackbar.LENGTH_LONG));
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);

        ActionClickListener undoListener = new ActionClickListener(fragment, 4, readingListPage);
        CharSequence text = context.getText(2131951671);
        snackbar.setAction(text, undoListener);
        // The callback deletes the page when the snackbar is dismissed by anything other than its
        // action, provided that page is still the pending one.
        SavedPageUndoCallback undoCallback = new SavedPageUndoCallback(fragment, readingListPage);
        snackbar.addCallback(undoCallback);

        SavedPagesBinding backgroundBinding = fragment.binding;
        NullChecks.requireNotNull(backgroundBinding);
        // Colours come from the current theme attributes: inverse surface for the background,
        // inverse on-surface for the message, and outline variant for the action text.
        ColorStateList colorStateList = ColorStateList.valueOf(Telemetry.resolveColor(
                backgroundBinding.root,
                com.google.android.material.R.attr.colorSurfaceInverse));
        snackbar.view.setBackgroundTintList(colorStateList);

        SavedPagesBinding messageBinding = fragment.binding;
        NullChecks.requireNotNull(messageBinding);
        int textColor = Telemetry.resolveColor(messageBinding.root, com.google.android.material.R.attr.colorOnSurfaceInverse);
        TextView messageView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
        messageView.setTextColor(textColor);
        SavedPagesBinding actionBinding = fragment.binding;
        NullChecks.requireNotNull(actionBinding);
        int actionColor = Telemetry.resolveColor(actionBinding.root, com.google.android.material.R.attr.colorOutlineVariant);
        Button actionViewDupe = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        actionViewDupe.setTextColor(actionColor);
        // Anchor the snackbar above this view when it is present.
        View fab = fragment.requireActivity().findViewById(2131361902);
        // When the activity has no view with this id, no anchor is set.
        if (fab != null) {
            snackbar.setAnchorView(fab);
        }
        // The snackbar is stored so a later removal can dismiss it.
        fragment.undoSnackbar = snackbar;

        snackbar.show();
    }

    private void openSearch(String it) {
        SavedPagesSearchCompanion companion = SavedPagesSearchActivity.Companion;
        Context context = fragment.requireContext();
        companion.getClass();
        // The query is passed under the extra key "query".
        Intent intent = new Intent(context, SavedPagesSearchActivity.class);
        intent.putExtra("query", it);
        fragment.startActivity(intent);
    }
}
