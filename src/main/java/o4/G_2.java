/*
 * Holds a response body as plain values: the content type as text, the length and the source it
 * reads from. kind is stored but never read in this class.
 */
package o4;

import okhttp3.MediaType;
import okio.BufferedSource;

/** Alias of okhttp3.internal.http.RealResponseBody (content type text, length, source; the int is R8's merge kind). */
public final class G_2 extends H_2 {
    public final String contentTypeString;
    public final long contentLength;
    public final BufferedSource source;
    public final int kind;

    public G_2(String contentTypeString, long contentLength, BufferedSource source, int kind) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public MediaType contentType() {
        // The text is parsed again on every call. Text that MediaType.parse rejects gives null,
        // the same as no content type.
        return contentTypeString != null ? MediaType.parse(contentTypeString) : null;
    }

    @Override
    public long contentLength() {
        // okhttp uses -1 for a length it does not know, and that value passes through unchanged.
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
