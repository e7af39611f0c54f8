/*
 * One class serves two builders, picked by the constructor's kind. Kind 6 collects an OkHttp
 * client in c and converter factories in e, then e() builds a Retrofit. Any other kind collects a
 * request's URL, method, header builder, body and tags, then d() builds an OkHttp request wrapped
 * as S2.F2. The fields b to e mean different things per kind, so call only the members of the kind
 * that was built.
 */
package B2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Merged alias: okhttp3.Request.Builder (kind 9; b url, c method, d headers builder, e body, f tags)
 * and retrofit2.Retrofit.Builder (kind 6; c the client, e the converter factories).
 */
public class d_2 {
    public final int kind;
    public Object b, c, d, e;
    public Map f;
    private okhttp3.Request.Builder base;
    private String baseUrl;

    public d_2() {
        this(9);
    }

    public d_2(int kind) {
        this.kind = kind;
        // Only kind 6 gets a factory list; every other kind starts as a GET request with empty
        // headers and tags, and e later holds the body.
        if (kind == 6) {
            this.e = new ArrayList();
        } else {
            this.c = "GET";
            this.d = new O0.c_2();
            this.f = new LinkedHashMap();
        }
    }

    /** Request.newBuilder(): the real builder keeps the request's tags. */
    public d_2(S2.F2 request) {
        this(9);
        // The request's own builder keeps its tags, and f starts empty, so d() only adds tags set
        // afterwards.
        this.base = request.request.newBuilder();
        this.b = request.b;
        this.c = request.c;
        this.d = ((o4.r_2) request.d).c();
        this.e = request.e;
    }

    /** url(String). */
    public void j(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, so a bad url fails here
        // rather than at build time.
        this.b = new o4.t_2(HttpUrl.get(url));
    }

    /** header(name, value). */
    public d_2 f(String name, String value) {
        ((O0.c_2) d).builder.set(name, value);
        return this;
    }

    /** method(method, body). */
    public void g(String method, RequestBody body) {
        // Nothing is checked here; okhttp checks the method and body pairing, such as a GET with a
        // body, only when d() calls method().
        this.c = method;
        this.e = body;
    }

    /** build() of the request. */
    @SuppressWarnings("unchecked")
    public S2.F2 d() {
        // A request made from an existing one reuses that request's builder; otherwise a fresh
        // builder is used.
        okhttp3.Request.Builder real = base != null ? base : new okhttp3.Request.Builder();
        // b must have been set by j() first, or reading its url throws.
        real.url(((o4.t_2) b).url).headers(((O0.c_2) d).builder.build()).method((String) c, (RequestBody) e);
        if (f != null) {
            for (Object entry : f.entrySet()) {
                // Each entry maps a tag class to its value; in okhttp a null value removes that
                // tag.
                real.tag((Class) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        return new S2.F2(real.build());
    }

    /** Retrofit baseUrl(String). */
    public void c(String url) {
        this.baseUrl = url;
    }

    /** Retrofit build(). */
    public e5.T_2 e() {
        // Retrofit checks the base URL here: it must have been set through c(), and its path must
        // end in a slash.
        Retrofit.Builder real = new Retrofit.Builder().baseUrl(baseUrl).client((OkHttpClient) c);
        // Factories are added in list order, which is the order Retrofit tries them in.
        for (Object factory : (ArrayList) e) {
            real.addConverterFactory((Converter.Factory) factory);
        }
        return new e5.T_2(real.build());
    }
}
