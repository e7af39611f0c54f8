/*
 * Receives a WebView script result and runs onDone only while the controller is alive and still on
 * the render generation captured at construction. Example: built with generation 3, if a newer
 * render has since raised renderGeneration to 4, the callback returns without calling onDone. All
 * three modes go through the same two checks.
 */
package app.page2;

import android.webkit.ValueCallback;

public final class PageEvalCallback implements ValueCallback {
    public final int mode;
    public final PageWebController controller;
    public final int generation;
    public final K3.a_2 onDone;

    public PageEvalCallback(PageWebController pageWebController, int generation, K3.a_2 onDone, int mode) {
        this.mode = mode;
        this.controller = pageWebController;
        this.generation = generation;
        this.onDone = onDone;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.mode) {
            case 0: {
                String value = (String) obj;
                PageWebController pageWebController = this.controller;
                // A destroyed controller is checked first, so no callback work runs after
                // teardown.
                if (pageWebController.destroyed) {
                    return;
                }
                // Ignore results that belong to an older render.
                if (this.generation != pageWebController.renderGeneration) {
                    return;
                }
                this.onDone.a();
                return;
            }
            // Mode 1 applies the same destroyed and generation checks as mode 0.
            case 1: {
                String value = (String) obj;
                PageWebController pageWebController = this.controller;
                if (pageWebController.destroyed) {
                    return;
                }
                if (this.generation != pageWebController.renderGeneration) {
                    return;
                }
                this.onDone.a();
                return;
            }
            // Any mode other than 0 or 1 behaves the same way.
            default: {
                String value = (String) obj;
                PageWebController pageWebController = this.controller;
                if (pageWebController.destroyed) {
                    return;
                }
                if (this.generation != pageWebController.renderGeneration) {
                    return;
                }
                this.onDone.a();
                return;
            }
        }
    }
}
