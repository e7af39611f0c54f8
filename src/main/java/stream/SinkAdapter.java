package stream;

import okio.BufferedSink;
import okio.Okio;

/** Alias of okio's RealBufferedSink: sink is Okio.buffer(raw). */
public final class SinkAdapter {
    public final BufferedSink sink;

    public SinkAdapter(okio.Sink raw) {
        this.sink = Okio.buffer(raw);
    }
}
