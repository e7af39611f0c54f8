/*
 * An okio Sink built in one of two ways chosen by kind. Write, flush and close go to the wrapped
 * sink, while timeout() reports the timeout this object holds.
 */
package stream;

import java.io.IOException;
import java.io.OutputStream;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

/**
 * R8-merged okio sinks: kind 0 is AsyncTimeout.sink(sink) (first argument the timeout), kind 1
 * the OutputStreamSink of an output stream with the given timeout.
 */
public final class StreamSink implements Sink {
    public final Sink sink;
    public final Timeout timeout;

    public StreamSink(Object first, int kind, Object second) {
        // Kind 0 expects an AsyncTimeout and a Sink; any other kind expects an OutputStream and a
        // Timeout, and a mismatch throws ClassCastException.
        if (kind == 0) {
            this.sink = ((AsyncTimeout) first).sink((Sink) second);
            // Taking the wrapped sink's own timeout makes write skip its check for this kind.
            this.timeout = sink.timeout();
        } else {
            this.sink = Okio.sink((OutputStream) first);
            this.timeout = (Timeout) second;
        }
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The held deadline is checked before each write only when it differs from the wrapped
        // sink's timeout, as with a given Timeout; throwIfReached throws InterruptedIOException
        // once the deadline has passed or the thread is interrupted.
        if (timeout != sink.timeout()) timeout.throwIfReached();
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
