/*
 * Holds OkHttp client settings as loosely typed fields and turns them into a real
 * OkHttpClient.Builder in toReal. Object fields left null are skipped, so the builder keeps its
 * own defaults for them. The three booleans, both interceptor lists and all five timeouts are
 * always applied. Each Object field is cast to the type its builder method takes, so a wrongly
 * typed value fails with ClassCastException in toReal, not when it is set.
 */
package o4;

import java.util.ArrayList;

/** Alias of okhttp3.OkHttpClient.Builder: the settings as fields; o4.z_2 hands them to the real builder. */
public class y_2 {
    public Object a, b, e, g, j_2, k, l, m, n, o, p, q, r, s, t, u, v;
    public boolean f = true, h = true, i = true;
    public ArrayList c = new ArrayList();
    public ArrayList d = new ArrayList();
    // connect, read, write, call timeouts and ping interval, in milliseconds
    public int w = 10000, x = 10000, y = 10000, z, A;

    /** Fills the real builder with the fields that are set. */
    @SuppressWarnings("unchecked")
    public okhttp3.OkHttpClient.Builder toReal() {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
        if (a != null) real.dispatcher((okhttp3.Dispatcher) a);
        if (b != null) real.connectionPool((okhttp3.ConnectionPool) b);
        for (Object it : c) real.addInterceptor((okhttp3.Interceptor) it);
        for (Object it : d) real.addNetworkInterceptor((okhttp3.Interceptor) it);
        if (e != null) real.eventListenerFactory((okhttp3.EventListener.Factory) e);
        real.retryOnConnectionFailure(f);
        if (g != null) real.authenticator((okhttp3.Authenticator) g);
        real.followRedirects(h);
        real.followSslRedirects(i);
        if (j_2 != null) real.cookieJar((okhttp3.CookieJar) j_2);
        // k may hold an f_2, whose cache field is unwrapped, or a Cache directly.
        if (k != null) real.cache(k instanceof f_2 ? ((f_2) k).cache : (okhttp3.Cache) k);
        if (l != null) real.dns((okhttp3.Dns) l);
        if (m != null) real.proxy((java.net.Proxy) m);
        if (n != null) real.proxySelector((java.net.ProxySelector) n);
        if (o != null) real.proxyAuthenticator((okhttp3.Authenticator) o);
        if (p != null) real.socketFactory((javax.net.SocketFactory) p);
        // The socket factory and trust manager are applied only as a pair; with just one of them
        // set, neither reaches the builder.
        if (q != null && r != null) real.sslSocketFactory((javax.net.ssl.SSLSocketFactory) q, (javax.net.ssl.X509TrustManager) r);
        if (s != null) real.connectionSpecs((java.util.List) s);
        if (t != null) real.protocols((java.util.List) t);
        if (u != null) real.hostnameVerifier((javax.net.ssl.HostnameVerifier) u);
        if (v != null) real.certificatePinner((okhttp3.CertificatePinner) v);
        java.util.concurrent.TimeUnit ms = java.util.concurrent.TimeUnit.MILLISECONDS;
        // z and A default to 0, which OkHttp reads as no call timeout and no pings; OkHttp rejects
        // a negative duration by throwing here.
        real.connectTimeout(w, ms).readTimeout(x, ms).writeTimeout(y, ms).callTimeout(z, ms).pingInterval(A, ms);
        return real;
    }
}
