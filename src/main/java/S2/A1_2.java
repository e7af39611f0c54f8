package S2;

import java.io.IOException;

import okhttp3.internal.connection.Exchange;

/** Alias of okhttp3.internal.connection.Exchange: a isDuplex... (hasFailure), b call, d codec, e connection. */
public final class A1_2 {
    public final Exchange exchange;
    public final boolean a;
    public final s4.i b;
    public final t4.b_2 d;
    public final s4.l_2 e;

    public A1_2(Exchange exchange) {
        this.exchange = exchange;
        this.a = exchange.getHasFailure$okhttp();
        this.b = new s4.i(exchange.getCall$okhttp());
        this.d = new t4.b_2(exchange);
        this.e = new s4.l_2(exchange.getConnection$okhttp());
    }

    /** trackFailure: the real exchange records it through its finder and connection. */
    public void d(IOException e) {
        exchange.getFinder$okhttp().trackFailure(e);
        exchange.getConnection$okhttp().trackFailure$okhttp(exchange.getCall$okhttp(), e);
    }

    /** readResponseHeaders(expectContinue). */
    public o4.E_2 c(boolean expectContinue) throws IOException {
        okhttp3.Response.Builder builder = exchange.readResponseHeaders(expectContinue);
        return builder != null ? new o4.E_2(builder) : null;
    }
}
