package httputil;

/** Alias of okhttp3.internal.Util.checkDuration (p4.b_2.b): OkHttp's default timeout in milliseconds. */
public abstract class TimeoutDefaults {
    public static int defaultTimeout() {
        return p4.b_2.b();
    }
}
