package o4;

/** Alias of the body sink of okhttp3.Cache.RealCacheRequest (cache, request, sink). */
public final class e_2 extends okio.ForwardingSink {
    public final f_2 cache;
    public final Object cacheRequest;

    public e_2(f_2 cache, Object cacheRequest, okio.Sink sink) {
        super(sink);
        this.cache = cache;
        this.cacheRequest = cacheRequest;
    }
}
