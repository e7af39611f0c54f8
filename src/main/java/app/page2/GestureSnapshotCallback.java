/*
 * Handles the string a page script returns for a horizontal gesture. The string is decoded into an
 * ArticleHorizontalGestureSnapshot, and the fragment's gesture coordinator is asked for a decision
 * for this navigation id. Depending on that decision, the callback cancels the gesture, releases
 * the WebView controller, or does both in turn. Each handled decision ends by calling finish(id)
 * on the coordinator.
 */
package app.page2;

import android.webkit.ValueCallback;

import com.veltelix.osrswiki.page.ArticleHorizontalGestureSnapshot;
import com.veltelix.osrswiki.page.PageFragment;

import kotlinx.serialization.KSerializer;

/** Parses the gesture snapshot reported by the page and applies the coordinator's decision. */
public final class GestureSnapshotCallback implements ValueCallback {
    public final PageFragment fragment;
    public final long navigationId;
    public final int mode;

    public GestureSnapshotCallback(PageFragment pageFragment, long navigationId, int mode) {
        this.fragment = pageFragment;
        this.navigationId = navigationId;
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object result;
        String str = (String) obj;
        PageFragment pageFragment = this.fragment;
        android.view.View hostView = pageFragment.hostView;
        RealmPresentation realmPresentation = pageFragment.gestureCoordinator;
        long id = this.navigationId;
        // With no host view, nothing is parsed and no decision is requested; the navigation is
        // only finished.
        if (hostView == null) {
            realmPresentation.finish(id);
            return;
        }
        Object snapshot = null;
        // A null result, a result rejected by T3.l_2.v0 or the literal text null skips parsing, so
        // the coordinator receives a null snapshot.
        if (str != null && !T3.l_2.v0(str) && !str.equals("null")) {
            try {
                l4.c_2 json = l4.c_2.d;
                // Decoded in two passes: the first yields a String, and the second reads that
                // String as the snapshot JSON. The script result is therefore a JSON-encoded
                // string that itself holds JSON.
                String decoded = (String) json.a(str, k4.h0_2.a);
                result = (ArticleHorizontalGestureSnapshot) json.a(decoded, (KSerializer) ArticleHorizontalGestureSnapshot.Companion.serializer());
            } catch (Throwable th) {
                result = com.bumptech.glide.c_2.e(th);
            }
            // A kotlin.Result.Failure result marks a failed parse and leaves snapshot null.
            if (!(result instanceof kotlin.Result.Failure)) snapshot = result;
        }
        Object obj2 = snapshot;
        // The coordinator sees null whenever parsing was skipped or failed.
        GestureDecision action = realmPresentation.decide(id, (ArticleHorizontalGestureSnapshot) obj2);
        int gestureMode = this.mode;
        // Decisions 0 and 3 fall through to release the controller and finish. Decision 1 cancels
        // the gesture in the mode given at construction. Decision 2 releases only when a snapshot
        // was parsed and cancels otherwise.
        switch (action.ordinal()) {
            case 0:
                break;
            case 1:
                pageFragment.cancelGesture(gestureMode);
                realmPresentation.finish(id);
                return;
            case 2:
                if (obj2 == null) {
                    pageFragment.cancelGesture(gestureMode);
                    realmPresentation.finish(id);
                    return;
                } else {
                    WebViewController webViewController = pageFragment.webViewController;
                    if (webViewController != null) {
                        webViewController.release();
                    }
                    realmPresentation.finish(id);
                    return;
                }
            case 3:
                break;
            default:
                throw new E4.c_2(0);
        }
        WebViewController webViewController2 = pageFragment.webViewController;
        if (webViewController2 != null) {
            webViewController2.release();
        }
        realmPresentation.finish(id);
    }
}
