/*
 * intercept wraps OkHttp's chain in t4.d_2, calls a, and returns the response field of the F_2 it
 * gives back.
 */
package o4;

import java.io.IOException;

/** Alias of okhttp3.Interceptor: a(chain) is intercept. */
public interface u_2 extends okhttp3.Interceptor {
    F_2 a(t4.d_2 chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new t4.d_2(chain)).response;
    }
}
