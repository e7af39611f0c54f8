package bars;

import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Alias of material's snackbar.BaseTransientBottomBar, over a real bar. */
public class TransientBar {
    public final BaseTransientBottomBar<?> bar;
    /** view: the bar's SnackbarBaseLayout. */
    public final ViewGroup view;

    public TransientBar(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
        this.view = (ViewGroup) bar.getView();
    }

    /** dispatchDismiss (protected there): outside the library only dismiss() reaches it, with event 3 (manual). */
    public void dispatchDismiss(int event) {
        bar.dismiss();
    }
}
