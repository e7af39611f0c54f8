/*
 * Logs the character count a WebView reports back through a ValueCallback, tagged PageLoadTrace,
 * and can add an empty-body warning. Each callback carries the load generation it was created for
 * and does nothing once the controller is destroyed or has moved on to a later load.
 */
package app.page2;

import android.util.Log;
import android.webkit.ValueCallback;

import L3.j;

public final class ContentLengthCallback implements ValueCallback {

    public final PageWebController controller;
    public final int generation;

    public ContentLengthCallback(PageWebController controller, int generation) {
        this.controller = controller;
        this.generation = generation;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The cast expects a String result; any other value type throws ClassCastException here.
        String length = (String) obj;
        PageWebController controller = this.controller;
        if (!controller.isDestroyed) {
            int loadGeneration = controller.loadGeneration;
            // ignore results from an earlier load
            if (this.generation == loadGeneration) {
                Log.d("PageLoadTrace", "--> WebView Content Length: " + length + " characters");
                if (j.a(length, "0")) {
                    Log.w("PageLoadTrace", "--> WARNING: WebView finished loading but body content is empty!");
                }
            }
        }
    }
}
