package stream;

import okio.BufferedSource;
import okio.Okio;

/** Alias of okio's RealBufferedSource: source is Okio.buffer(raw). */
public final class SourceAdapter {
    public final BufferedSource source;

    public SourceAdapter(okio.Source raw) {
        this.source = Okio.buffer(raw);
    }
}
