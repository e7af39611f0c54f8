/*
 * Wraps a Material Snackbar and forwards action, callback, anchor and show calls to it; the same
 * snackbar also goes to the base class.
 */
package bars;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Alias of material's snackbar.Snackbar, over a real Snackbar (built by Snackbar.make). */
public class MessageBar extends g2.m_2 {
    public final Snackbar snackbar;

    public MessageBar(Snackbar snackbar) {
        super(snackbar);
        // Kept here so the forwarding methods can call the Snackbar API directly.
        this.snackbar = snackbar;
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public void addCallback(Snackbar.Callback callback) {
        snackbar.addCallback(callback);
    }

    /**
     * Anchoring shows the bar above anchorView rather than at the bottom of its parent.
     */
    public void setAnchorView(View anchorView) {
        snackbar.setAnchorView(anchorView);
    }

    public void show() {
        snackbar.show();
    }
}
