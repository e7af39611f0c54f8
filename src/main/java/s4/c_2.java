package s4;

/** Alias of okhttp3.internal.connection.Exchange.RequestBodySink; the real exchange's request sink already counts and completes. */
public final class c_2 extends okio.ForwardingSink {
    public final S2.A1_2 exchange;
    public final long contentLength;

    public c_2(S2.A1_2 exchange, okio.Sink sink, long contentLength) {
        super(sink);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
