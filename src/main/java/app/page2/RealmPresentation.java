package app.page2;

import com.veltelix.osrswiki.page.ArticleHorizontalGestureSnapshot;
import com.veltelix.osrswiki.page.PageFragment;

/**
 * The page fragment's gesture coordinator: it holds the swipe awaiting the page's gesture snapshot
 * and decides it (GestureSnapshotCallback). A snapshot saying an element of the page owns the
 * horizontal gesture blocks the navigation; otherwise, or without a snapshot, the page navigates.
 */
public final class RealmPresentation {
    public final PageFragment fragment;
    public Long awaitedId;

    public RealmPresentation(PageFragment fragment) {
        this.fragment = fragment;
    }

    public void await(long id) {
        awaitedId = id;
    }

    public GestureDecision decide(long id, ArticleHorizontalGestureSnapshot snapshot) {
        GestureNavigationGate gate = fragment.navigationGate;
        if (awaitedId == null || awaitedId != id) {
            return GestureDecision.STALE;
        }
        if (snapshot != null && snapshot.owned) {
            gate.pendingState = NavigationDecision.BLOCK_NAVIGATION;
            return GestureDecision.BLOCK_NAVIGATION;
        }
        gate.pendingState = NavigationDecision.ALLOW_NAVIGATION;
        Integer gravity = gate.pendingDirection;
        if (gravity == null) {
            return GestureDecision.SETTLE;
        }
        // Posted: GestureSnapshotCallback first settles the partial swipe (release), which would cancel the back animation.
        fragment.hostView.post(() -> fragment.navigateForGravity(gravity));
        return GestureDecision.ALLOW_NAVIGATION;
    }

    public void finish(long id) {
        if (awaitedId != null && awaitedId == id) {
            awaitedId = null;
        }
        fragment.navigationGate.release(id);
    }
}
