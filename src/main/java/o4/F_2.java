/*
 * Wraps an okhttp3 Response and copies its request, status code and body into fields when
 * constructed. Success checks, newBuilder, header lookups, close and toString all go straight to
 * the wrapped response, so the copied fields can fall out of step with it.
 */
package o4;

import java.io.Closeable;

import okhttp3.MediaType;
import okhttp3.Response;

/** Alias of okhttp3.Response: b request (S2.F2), e code, h body. */
public class F_2 implements Closeable {
    public final Response response;
    public final S2.F2 b;
    public final int e;
    public final H_2 h;

    public F_2(Response response) {
        this.response = response;
        this.b = new S2.F2(response.request());
        this.e = response.code();
        okhttp3.ResponseBody body = response.body();
        // A missing body, or one already of type H_2, is kept as it is.
        if (body == null || body instanceof H_2) {
            this.h = (H_2) body;
        } else {
            MediaType type = body.contentType();
            // Any other body is rewrapped as G_2 over the same source, so reading h consumes the
            // original stream. The content type travels as text and is parsed again on each read.
            this.h = new G_2(type != null ? type.toString() : null, body.contentLength(), body.source(), 0);
        }
    }

    /** isSuccessful(). */
    public boolean j() {
        return response.isSuccessful();
    }

    /** newBuilder(). */
    public E_2 m() {
        return new E_2(response.newBuilder());
    }

    /** header(name) of the response. */
    public static String f(String name, F_2 response) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        // Closing the response also releases its body's source, which h shares.
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
