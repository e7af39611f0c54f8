/*
 * Records on the fragment the deepest vertical scroll reached; scrolling back up never lowers
 * maxScrollY.
 */
package app.page2;

import com.veltelix.osrswiki.page.PageFragment;

import listeners.OnScrollYListener;

public final class ScrollYTracker implements OnScrollYListener {
    public final PageFragment fragment;

    public ScrollYTracker(PageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollY(int scrollY) {
        this.fragment.maxScrollY = Math.max(this.fragment.maxScrollY, scrollY);
    }
}
