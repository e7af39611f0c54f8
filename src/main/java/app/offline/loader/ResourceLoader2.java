package app.offline.loader;

import android.content.Context;

/** The load.php module cache (NetworkCache) under the name the warm-up tasks use. */
public class ResourceLoader2 extends NetworkCache {
    public ResourceLoader2(Context context) {
        super(context);
    }
}
