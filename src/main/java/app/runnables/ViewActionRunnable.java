/*
 * Defers one int-valued view change. The constructor stores the value, a selector and a target,
 * and run() applies the value as a GeoPoint value, a vertical WebView scroll offset, or a
 * SideSheetBehavior state.
 */
package app.runnables;

import app.page2.ArticleChromeController;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ViewActionRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The parameter order is value, then selector, then target.
     */
    public ViewActionRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((GeoPoint) this.target).setValue(this.value);
                break;
            case 1:
                ((ArticleChromeController) this.target).webView.scrollTo(0, this.value);
                break;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.setState(this.value);
                break;
        }
    }
}
