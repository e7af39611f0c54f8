/*
 * Sends the first byteCount bytes of the array, starting at offset zero, as a request body.
 * Content type, length and writing all pass to the body built in the constructor.
 */
package o4;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Alias of the okhttp3 byte-array RequestBody (RequestBody.create(bytes, type, offset, count)). */
public final class C_2 extends D_2 {
    public final RequestBody body;

    public C_2(v_2 contentType, int byteCount, byte[] bytes) {
        // A null v_2 leaves the body with no content type.
        this.body = RequestBody.create(bytes, contentType != null ? contentType.mediaType : null, 0, byteCount);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
