/*
 * Keeps the PageLoader's containers lined up with a scrolling view by shifting each one up by the
 * current vertical scroll.
 */
package app.page2;

import android.view.View;

import java.util.Iterator;

public final class ScrollTranslationListener implements View.OnScrollChangeListener {
    public final PageLoader host;

    public ScrollTranslationListener(PageLoader pageLoader) {
        this.host = pageLoader;
    }

    // Moves the overlaid containers along with the scrolled content.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Uses the absolute scrollY, not the change, so at scrollY 240 every container sits at
        // translationY -240 whatever came before.
        Iterator it = this.host.containers.values().iterator();
        while (it.hasNext()) {
            ((View) it.next()).setTranslationY(-(float) scrollY);
        }
    }
}
