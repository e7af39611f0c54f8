/*
 * Receives a WebView script result and runs its RenderDoneAction only while the controller is
 * alive and on the render generation recorded at construction; both modes take the same path.
 */
package app.page2;

import android.webkit.ValueCallback;

public final class RenderReadyCallback implements ValueCallback {
    public final int mode;
    public final PageWebController controller;
    public final int generation;
    public final K3.a_2 onDone;

    public RenderReadyCallback(PageWebController pageWebController, int generation, K3.a_2 onDone, int mode) {
        this.mode = mode;
        this.controller = pageWebController;
        this.generation = generation;
        this.onDone = onDone;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.mode) {
            case 0: {
                // onDone is cast before any check, so an onDone that is not a RenderDoneAction
                // throws ClassCastException even when the controller is already destroyed or the
                // result is stale.
                RenderDoneAction action = (RenderDoneAction) this.onDone;
                String value = (String) obj;
                PageWebController pageWebController = this.controller;
                if (pageWebController.destroyed) {
                    return;
                }
                // Ignore results that belong to an older render.
                if (this.generation != pageWebController.renderGeneration) {
                    return;
                }
                action.a();
                return;
            }
            // Any nonzero mode repeats mode 0 exactly.
            default: {
                RenderDoneAction action = (RenderDoneAction) this.onDone;
                String value = (String) obj;
                PageWebController pageWebController = this.controller;
                if (pageWebController.destroyed) {
                    return;
                }
                if (this.generation != pageWebController.renderGeneration) {
                    return;
                }
                action.a();
                return;
            }
        }
    }
}
