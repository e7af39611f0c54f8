package s4;

/** Alias of okhttp3.internal.connection.Exchange.ResponseBodySource; the real exchange's body source already counts and completes. */
public final class d_2 extends okio.ForwardingSource {
    public final S2.A1_2 exchange;
    public final long contentLength;

    public d_2(S2.A1_2 exchange, okio.Source source, long contentLength) {
        super(source);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
