/*
 * Wraps an okhttp interceptor chain, capturing its request and, for okhttp's real chain, the
 * current exchange at construction.
 */
package t4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

/** Alias of okhttp3.internal.http.RealInterceptorChain: e request, d exchange, b(request) proceed. */
public final class d_2 {
    public final Interceptor.Chain chain;
    public final S2.F2 e;
    public final S2.A1_2 d;

    public d_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new S2.F2(chain.request());
        // Another Chain type, or a real chain that has no exchange yet, leaves d null.
        okhttp3.internal.connection.Exchange exchange = chain instanceof RealInterceptorChain ? ((RealInterceptorChain) chain).getExchange$okhttp() : null;
        this.d = exchange != null ? new S2.A1_2(exchange) : null;
    }

    public o4.F_2 b(S2.F2 request) throws IOException {
        // Unwraps the request, continues the chain and wraps okhttp's response.
        return new o4.F_2(chain.proceed(request.request));
    }
}
