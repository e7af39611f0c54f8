/*
 * Drives one HTTP exchange through okhttp's Exchange and wraps each request, response and stream
 * in the project's own types. The usual order is to write the headers, open the body stream if
 * there is one, then flush and finish the request. After that it reads the response headers, the
 * content length and the body.
 */
package t4;

import java.io.IOException;

import okhttp3.internal.connection.Exchange;

/** Alias of okhttp3.internal.http.ExchangeCodec, reached through the real exchange that owns it. */
public final class b_2 {
    public final Exchange exchange;

    public b_2(Exchange exchange) {
        this.exchange = exchange;
    }

    public void b(S2.F2 request) throws IOException {
        exchange.writeRequestHeaders(request.request);
    }

    public void d() throws IOException {
        exchange.flushRequest();
    }

    public void c() throws IOException {
        exchange.finishRequest();
    }

    public C4.y_2 e(S2.F2 request, long contentLength) throws IOException {
        // The false flag asks okhttp for a non-duplex request body stream.
        return C4.y_2.of(exchange.createRequestBody(request.request, false));
    }

    public o4.E_2 g(boolean expectContinue) throws IOException {
        okhttp3.Response.Builder builder = exchange.readResponseHeaders(expectContinue);
        return builder != null ? new o4.E_2(builder) : null;
    }

    public s4.l_2 h() {
        return new s4.l_2(exchange.getConnection$okhttp());
    }

    public long f(o4.F_2 response) throws IOException {
        // Reads the Content-Length header; okhttp's helper yields -1 when it is absent or not a
        // number.
        return okhttp3.internal.Util.headersContentLength(response.response);
    }

    public C4.A_2 a(o4.F_2 response) throws IOException {
        return C4.A_2.of(exchange.openResponseBody(response.response).source());
    }
}
