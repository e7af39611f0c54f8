/*
 * Forwards each a() call to the fragment's refreshPage, tying a refresh trigger to one
 * PageFragment.
 */
package app.page2;

import com.veltelix.osrswiki.page.PageFragment;

public final class PageRefreshListener implements I0.j {
    public final PageFragment fragment;

    public PageRefreshListener(PageFragment pageFragment) {
        this.fragment = pageFragment;
    }

    @Override
    public void a() {
        this.fragment.refreshPage();
    }
}
