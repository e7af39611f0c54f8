/*
 * One-shot listener that waits for anchorView to reach a window and then posts a mode-0
 * DispatchTask, carrying the finder, action mode, search field and bar view, onto the search
 * field's message queue.
 */
package app.page2;

import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;

public final class FindBarAttachListener implements View.OnAttachStateChangeListener {
    public final View anchorView;
    public final View barView;
    public final EditText searchField;
    public final FindActionModeCallback finder;
    public final ActionMode actionMode;

    public FindBarAttachListener(View view, EditText editText, FindActionModeCallback findActionModeCallback, ActionMode actionMode, View view2) {
        this.anchorView = view;
        this.searchField = editText;
        this.finder = findActionModeCallback;
        this.actionMode = actionMode;
        this.barView = view2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregistering first keeps later attaches of the same view from posting the task again.
        this.anchorView.removeOnAttachStateChangeListener(this);
        this.searchField.post(new DispatchTask(this.finder, this.actionMode, this.searchField, this.barView, 0));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
