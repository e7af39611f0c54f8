package app.readinglist.search;

import app.history.ActionClickListener;
import app.history.PageLoadRequest;

import functions.Action;

import tasks.CoroutineLauncher;

import app.readinglist.ReadingListPage;

import uikit.BarManager;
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
import androidx.lifecycle.Q_2;
import androidx.lifecycle.Y_2;

import bars.AnchorLayoutListener;
import bars.BarRecord;
import bars.ManagerCallback;
import bars.MessageBar;
import bars.TransientBar;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;

import databinding.SavedPagesBinding;

import app.cleanup.ZoomCalculator;

import viewmodels.SavedPagesViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import runtime.NullChecks;

import app.view.ViewVisibilityRegistry;

import results.UnitValue;

/**
 * actionType selects the behaviour: 0 opens the page, 1 loads it, 2 removes it with undo, and
 * anything else opens search. param must match, or the cast throws.
 */
public final class SavedPagesAction implements Action {
    public final int actionType;
    public final SearchFragment2 fragment;

    public SavedPagesAction(SearchFragment2 fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param) {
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
        // 5 is the source value that the log above labels SOURCE_SAVED_PAGE. pageId is passed as a
        // string, or null when absent.
        PageActivity.Companion.start(fragment.requireContext(), readingListPage.apiTitle, readingListPage.pageId != null
                ? readingListPage.pageId.toString() : null,
                5, readingListPage.snippet, readingListPage.thumbnailUrl);
    }

    private void launchPageLoad(ReadingListPage readingListPage) {
        // getViewLifecycleOwner throws if the fragment has no view.
        CoroutineLauncher.launch(Y_2.e(fragment.getViewLifecycleOwner()), null, null,
                new PageLoadRequest(fragment, readingListPage, null, 18), 3);
    }

    /**
     * Only one page can await undo. An earlier pending page is deleted for good and its snackbar
     * dismissed before the new removal starts.
     */
    private void removeWithUndo(ReadingListPage readingListPage) {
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
        // The id is recorded before refreshList so the refreshed list reflects the removal.
        fragment.pendingRemovalIds.add(readingListPage.id);
        fragment.refreshList();
        Object[] objArr = new Object[1];
        objArr[0] = ZoomCalculator.formatTitle(readingListPage.displayTitle);
        SavedPagesBinding binding = fragment.binding;
        // Binding must still exist, so this runs only while the fragment's view is alive.
        NullChecks.requireNotNull(binding);
        View view = binding.root;
        String message = fragment.getString(2131951995, objArr);
        int[] themeAttrs = MessageBar.THEME_ATTRS;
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
                // A FrameLayout is kept as a fallback while the walk continues. The outermost one
                // wins if no CoordinatorLayout or content frame is found.
                nullableParent = (ViewGroup) findSuitableParent;
            }
            if (findSuitableParent != null) {
                ViewParent parent = findSuitableParent.getParent();
                findSuitableParent = parent instanceof View? (View) parent : null;
            }
        } while (findSuitableParent != null);
        // No ViewGroup ancestor at all makes this throw.
        if (nullableParent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = nullableParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(MessageBar.THEME_ATTRS);
        int backgroundOverlayColorAlpha = a.getResourceId(0, -1);
        int backgroundTheme = a.getResourceId(1, -1);
        a.recycle();
        // If either theme attribute is missing (-1), the first layout is used.
        final SnackbarContentLayout content = (backgroundOverlayColorAlpha == -1 || backgroundTheme == -1)
                ? (SnackbarContentLayout) inflater.inflate(2131558445, nullableParent, false)
                : (SnackbarContentLayout) inflater.inflate(2131558545, nullableParent, false);
        MessageBar snackbar = new MessageBar(context, nullableParent, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);

        ActionClickListener undoListener = new ActionClickListener(fragment, 4, readingListPage);
        CharSequence text = context.getText(2131951671);

        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // Empty action text hides the button and sets hasAction false, which also changes the
        // duration chosen below.
        if (TextUtils.isEmpty(text)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(text);
            actionView.setOnClickListener(new ActionClickListener(snackbar, 7, undoListener));
        }
        SavedPageUndoCallback undoCallback = new SavedPageUndoCallback(fragment, readingListPage);
        // Callback list is created on first use.
        if (snackbar.callbacks == null) {
            snackbar.callbacks = new ArrayList<>();
        }
        snackbar.callbacks.add(undoCallback);

        SavedPagesBinding backgroundBinding = fragment.binding;
        NullChecks.requireNotNull(backgroundBinding);
        // Colors are resolved from the fragment root's theme, and the binding is checked again
        // before each use.
        ColorStateList colorStateList = ColorStateList.valueOf(Telemetry.resolveColor(
                backgroundBinding.root,
                2130968887));
        snackbar.view.setBackgroundTintList(colorStateList);

        SavedPagesBinding messageBinding = fragment.binding;
        NullChecks.requireNotNull(messageBinding);
        int textColor = Telemetry.resolveColor(messageBinding.root, 2130968858);
        TextView messageView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
        messageView.setTextColor(textColor);
        SavedPagesBinding actionBinding = fragment.binding;
        NullChecks.requireNotNull(actionBinding);
        int actionColor = Telemetry.resolveColor(actionBinding.root, 2130968865);
        Button actionViewDupe = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        actionViewDupe.setTextColor(actionColor);
        // Anchor the snackbar above this view when it is present.
        View fab = fragment.requireActivity().findViewById(2131361902);
        if (fab != null) {
            // Any previous anchor listener is detached first, so only one stays attached.
            AnchorLayoutListener it = snackbar.anchorListener;
            if (it != null) {
                it.detach();
            }
            AnchorLayoutListener anchorViewLayoutListener = new AnchorLayoutListener(snackbar, fab);
            WeakHashMap registry = ViewVisibilityRegistry.registry;
            // The layout listener is added now only if the view is attached. It is registered for
            // attach-state changes in both cases.
            if (fab.isAttachedToWindow()) {
                fab.getViewTreeObserver().addOnGlobalLayoutListener(anchorViewLayoutListener);
            }
            fab.addOnAttachStateChangeListener(anchorViewLayoutListener);
            snackbar.anchorListener = anchorViewLayoutListener;
        }
        fragment.undoSnackbar = snackbar;

        BarManager manager = BarManager.getInstance();
        AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
        int duration;
        // API 29+ asks the accessibility manager, adding flag 4 when there is an action. Older
        // versions use -2 for an action with touch exploration, else 0.
        if (Build.VERSION.SDK_INT >= 29) {
            duration = Q_2.b(accessibilityManager, 3 | (snackbar.hasAction ? 4 : 0));
        } else if (snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
            duration = -2;
        } else {
            duration = 0;
        }
        ManagerCallback callback = snackbar.managerCallback;
        // Update the shown or queued record, or queue a new one and show it when possible.
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                BarRecord current = (BarRecord) manager.currentRecord;
                // Already showing: the duration is updated and the timeout restarted by dropping
                // pending messages for this record.
                current.duration = duration;
                ((Handler) manager.handler).removeCallbacksAndMessages(current);
                manager.scheduleTimeout((BarRecord) manager.currentRecord);
            } else {
                BarRecord next = (BarRecord) manager.nextRecord;
                if (next != null && next.callbackRef.get() == callback) {
                    ((BarRecord) manager.nextRecord).duration = duration;
                } else {
                    // A queued record for a different callback is replaced.
                    manager.nextRecord = new BarRecord(duration, callback);
                }
                BarRecord current = (BarRecord) manager.currentRecord;
                // If cancelling the current record succeeds, the new one waits. Otherwise current
                // is cleared and the next record is shown at once.
                if (current == null || !manager.cancelRecord(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNextRecord();
                }
            }
        }
    }

    private void openSearch(String it) {
        SavedPagesSearchCompanion companion = SavedPagesSearchActivity.Companion;
        Context context = fragment.requireContext();
        companion.getClass();
        Intent intent = new Intent(context, SavedPagesSearchActivity.class);
        // Query reaches the search activity as the "query" extra.
        intent.putExtra("query", it);
        fragment.startActivity(intent);
    }
}
