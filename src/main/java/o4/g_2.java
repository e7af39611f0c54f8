package o4;

import java.util.concurrent.TimeUnit;

/** Alias of okhttp3.CacheControl; n is FORCE_NETWORK. */
public final class g_2 {
    public static final g_2 n = new g_2(okhttp3.CacheControl.FORCE_NETWORK);
    public final okhttp3.CacheControl cacheControl;

    public g_2(okhttp3.CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    /** The request directives go to the real builder; the response-only ones (sMaxAge, private, public, must-revalidate) and the header text have no request setter. */
    public g_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
        if (noCache) builder.noCache();
        if (noStore) builder.noStore();
        if (maxAgeSeconds >= 0) builder.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
        if (maxStaleSeconds >= 0) builder.maxStale(maxStaleSeconds, TimeUnit.SECONDS);
        if (minFreshSeconds >= 0) builder.minFresh(minFreshSeconds, TimeUnit.SECONDS);
        if (onlyIfCached) builder.onlyIfCached();
        if (noTransform) builder.noTransform();
        if (immutable) builder.immutable();
        this.cacheControl = builder.build();
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
