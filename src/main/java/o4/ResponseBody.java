package o4;

import java.io.IOException;

/** Alias of okhttp3.ResponseBody: o() is string(), f() is contentLength(). */
public abstract class ResponseBody extends okhttp3.ResponseBody {
    public String o() throws IOException {
        return string();
    }

    public long f() {
        return contentLength();
    }
}
