package app.page2;

import com.veltelix.osrswiki.page.PageFragment;

/** PageFragment's action-mode callback; kind 2 ends find-in-page, so the next find click starts a new one. */
public final class PageCallback implements ActionModeCloser {
    public final PageFragment fragment;
    public final int kind;

    public PageCallback(PageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void close() {
        fragment.findInPageActive = false;
    }
}
