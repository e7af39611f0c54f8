/*
 * Builds a real OkHttpClient from a y_2, then reads each setting back from the built client into
 * final fields, so they hold the values in effect, OkHttp's defaults included. Only r and s, the
 * SSL socket factory and trust manager, come straight from the builder and stay null when unset.
 */
package o4;

import java.util.ArrayList;

/** Alias of okhttp3.OkHttpClient, built from the field builder o4.y_2; fields b..B mirror the builder's a..A. */
public class z_2 extends okhttp3.OkHttpClient {
    public final Object b, c, f, h, k, l, m, n, o, p, q, r, s, t, u, v, w;
    public final boolean g, i, j_2;
    public final ArrayList d, e;
    public final int x, y, z, A, B;

    public z_2(y_2 builder) {
        super(builder.toReal());
        b = dispatcher(); c = connectionPool(); d = new ArrayList(interceptors()); e = new ArrayList(networkInterceptors());
        f = eventListenerFactory(); g = retryOnConnectionFailure(); h = authenticator(); i = followRedirects();
        j_2 = followSslRedirects(); k = cookieJar(); l = cache(); m = dns(); n = proxy(); o = proxySelector();
        p = proxyAuthenticator(); q = socketFactory(); r = builder.q; s = builder.r; t = connectionSpecs();
        u = protocols(); v = hostnameVerifier(); w = certificatePinner();
        x = connectTimeoutMillis(); y = readTimeoutMillis(); z = writeTimeoutMillis(); A = callTimeoutMillis(); B = pingIntervalMillis();
    }
}
