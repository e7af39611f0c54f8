package app.offline.loader;

/** One cached HTTP response body (GE price time series) and the time it stops being fresh. */
public final class CacheEntry {
    public final long expiresAt;
    public final String body;

    public CacheEntry(long expiresAt, String body) {
        this.expiresAt = expiresAt;
        this.body = body;
    }
}
