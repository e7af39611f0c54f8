/*
 * Runs one of two delayed checks on a PageWebController, chosen by variant. Variant 0 reveals the
 * article fallback when rendering has not become ready for the render generation captured in
 * token. Any other variant refreshes the fragment's content source if the load generation still
 * equals token. Both checks do nothing once the controller is destroyed or a different generation
 * has replaced the token.
 */
package app.page2;

import android.util.Log;

public final class RenderTimeoutTask implements Runnable {
    public final PageWebController state;
    public final int token;
    public final int variant;

    public RenderTimeoutTask(PageWebController pageWebController, int token, int variant) {
        this.variant = variant;
        this.state = pageWebController;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                PageWebController pageWebController = this.state;
                // A token that no longer matches means a newer render started after this task was
                // scheduled, so the timeout is stale.
                if (pageWebController.destroyed || this.token != pageWebController.renderGeneration || pageWebController.renderReady) {
                    return;
                }
                GestureFlags gestureFlags = pageWebController.readiness;
                if (gestureFlags.settling) {
                    return;
                }
                // Set before revealing, so a later run of this check stops at the settling test
                // instead of revealing twice.
                gestureFlags.settling = true;
                pageWebController.markTrace("timeoutFallback");
                Log.w("PageLoadTrace", "Render readiness timeout; revealing article fallback.");
                pageWebController.fragment.revealArticleFallback();
                return;
            default:
                PageWebController pageWebController2 = this.state;
                // Compared against loadGeneration rather than renderGeneration, so this variant
                // goes stale when a newer load starts.
                if (pageWebController2.destroyed || this.token != pageWebController2.loadGeneration) {
                    return;
                }
                PageContentSource pageContentSource = pageWebController2.fragment.contentSource;
                if (pageContentSource != null) {
                    pageContentSource.refresh();
                    return;
                }
                return;
        }
    }
}
