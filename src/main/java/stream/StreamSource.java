/*
 * Adapts two kinds of okio input to one Source, picked by kind at construction: 0 wraps a source
 * so reads run under an AsyncTimeout, any other kind reads an InputStream under the given Timeout.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * R8-merged okio sources: kind 0 is AsyncTimeout.source(source) (first argument the timeout),
 * kind 1 the InputStreamSource of an input stream with the given timeout.
 */
public final class StreamSource implements Source {
    public final Source source;
    public final Timeout timeout;

    public StreamSource(Object first, int kind, Object second) {
        if (kind == 0) {
            this.source = ((AsyncTimeout) first).source((Source) second);
            this.timeout = source.timeout();
        } else {
            this.source = Okio.source((InputStream) first);
            this.timeout = (Timeout) second;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Kind 0 stores the wrapped source's own timeout, so this check is skipped; in the stream
        // case throwIfReached stops the read once the deadline has passed.
        if (timeout != source.timeout()) timeout.throwIfReached();
        return source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
