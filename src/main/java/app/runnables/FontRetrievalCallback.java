package app.runnables;

import androidx.core.content.res.ResourcesCompat;

/** Alias of androidx.core.content.res.ResourcesCompat.FontCallback; failAsync is callbackFailAsync on the main thread. */
public abstract class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final void failAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
