package app.offline.loader;

import android.content.Context;

/** The load.php module cache (NetworkCache) as ResourceLoader builds it: one instance, made through Companion.getInstance(context). */
public final class RealmViewHolder extends ResourceLoader2 {
    public static volatile RealmViewHolder instance;
    public static final ModuleCacheUtil Companion = new ModuleCacheUtil();

    public RealmViewHolder(Context context) {
        super(context);
    }
}
