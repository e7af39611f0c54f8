/*
 * Holds an OkHttp ExchangeFinder and passes failures to it through c.
 */
package s4;

import java.io.IOException;

import okhttp3.internal.connection.ExchangeFinder;

/** Alias of okhttp3.internal.connection.ExchangeFinder. */
public final class e_2 {
    public final ExchangeFinder finder;

    public e_2(ExchangeFinder finder) {
        this.finder = finder;
    }

    /** trackFailure(e). */
    public void c(IOException e) {
        // The finder records the failure, which it weighs when OkHttp decides whether to retry.
        finder.trackFailure(e);
    }
}
