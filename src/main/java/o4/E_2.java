package o4;

/** Alias of okhttp3.Response.Builder: a request, e handshake, g body, k/l sent and received times, m exchange. */
public final class E_2 {
    public final okhttp3.Response.Builder builder;
    public S2.F2 a;
    public Object e;
    public H_2 g;
    public long k, l;
    public Object m;

    public E_2(okhttp3.Response.Builder builder) {
        this.builder = builder;
    }

    /** build(). */
    public F_2 a() {
        if (a != null) builder.request(a.request);
        if (e != null) builder.handshake((okhttp3.Handshake) e);
        if (g != null) builder.body(g);
        if (k != 0) builder.sentRequestAtMillis(k);
        if (l != 0) builder.receivedResponseAtMillis(l);
        return new F_2(builder.build());
    }
}
