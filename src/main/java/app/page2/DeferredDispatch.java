/*
 * Runs one of four jobs, picked by kind: reveal a WebView page's content, deliver a synchronous
 * activity result, report an IntentSender failure as a result, or hand a value to an opener's
 * listener. The constructor only stores its arguments. run casts target and payload back to the
 * types each kind expects, so the caller must pair kind, target and payload correctly.
 */
package app.page2;

import android.content.Intent;
import android.content.IntentSender;

import L3.Intrinsics;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class DeferredDispatch implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: for kind 0 it is the load generation captured when the job was
     * made, and for the other kinds it is the request code passed on.
     */
    public final int code;
    public final Object payload;

    public DeferredDispatch(int code, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewState webViewState = (WebViewState) this.target;
                String reason = (String) this.payload;
                if (webViewState.destroyed) {
                    return;
                }
                int generation = webViewState.loadGeneration;
                // Only acts if no newer load has started since this was posted.
                if (this.code == generation) {
                    GestureFlags gestureFlags = webViewState.gestureFlags;
                    // dragging is set even when the reveal is skipped; settling works as a
                    // once-only latch, so a second matching run finds it set and does not reveal
                    // again.
                    gestureFlags.dragging = true;
                    if (!gestureFlags.settling && gestureFlags.enabled) {
                        gestureFlags.settling = true;
                        webViewState.revealContent(reason);
                        webViewState.listener.onContentRevealed();
                    }
                }
                return;
            case 1:
                ActivityResultRegistry resultRegistry = (ActivityResultRegistry) this.target;
                Object result = ((ActivityResultContract.SynchronousResult) this.payload).getValue();
                resultRegistry.dispatchResult(this.code, result);
                return;
            case 2:
                ActivityResultRegistry senderRegistry = (ActivityResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                Intrinsics.e("this$0", senderRegistry);
                Intrinsics.e("$e", sendIntentException);
                // The failure is wrapped in an Intent with the androidx intent-sender action and
                // exception extra, and dispatched with result code 0, the value of
                // Activity.RESULT_CANCELED.
                Intent action = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                action.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                senderRegistry.dispatchResult(this.code, 0, action);
                return;
            default:
                // Every kind above 2 lands here.
                assetdb.AssetDatabaseOpener owner = (assetdb.AssetDatabaseOpener) this.target;
                Object value = this.payload;
                owner.listener.onResultReceived(this.code, value);
                return;
        }
    }
}
