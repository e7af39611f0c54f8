package g2;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import bars.TransientBar;

/** Alias of material's snackbar.BaseTransientBottomBar (a = dispatchDismiss); see bars.TransientBar. */
public class k_2 extends TransientBar {
    public k_2(BaseTransientBottomBar<?> bar) {
        super(bar);
    }

    public final void a(int event) {
        dispatchDismiss(event);
    }
}
