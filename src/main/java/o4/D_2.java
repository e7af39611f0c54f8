package o4;

import java.io.IOException;

/** Alias of okhttp3.RequestBody: a() is contentLength, c(sink) is writeTo. */
public abstract class D_2 extends okhttp3.RequestBody {
    public long a() throws IOException {
        return contentLength();
    }

    public void c(okio.BufferedSink sink) throws IOException {
        writeTo(sink);
    }
}
