package http;

/** Alias of okhttp3.CacheControl: its directives as fields. */
public final class CacheControl {
    /** Read where OkHttp's code reads CacheControl.Companion; it stands for FORCE_NETWORK. */
    public static final CacheControl DEFAULT = new CacheControl(okhttp3.CacheControl.FORCE_NETWORK);

    public final okhttp3.CacheControl cacheControl;
    public final int maxAgeSeconds;
    public final boolean isPublic;
    public final boolean isPrivate;
    public final boolean noStore;

    public CacheControl(okhttp3.CacheControl cacheControl) {
        this.cacheControl = cacheControl;
        this.maxAgeSeconds = cacheControl.maxAgeSeconds();
        this.isPublic = cacheControl.isPublic();
        this.isPrivate = cacheControl.isPrivate();
        this.noStore = cacheControl.noStore();
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
