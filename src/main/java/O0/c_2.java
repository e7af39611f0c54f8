/*
 * Wraps an OkHttp header builder so callers can strip headers by name.
 */
package O0;

import okhttp3.Headers;

/** Alias of okhttp3.Headers.Builder. */
public final class c_2 {
    public final Headers.Builder builder;

    public c_2() {
        this(new Headers.Builder());
    }

    public c_2(Headers.Builder builder) {
        this.builder = builder;
    }

    /**
     * Drops every header with this name, matched case-insensitively.
     */
    public void j(String name) {
        builder.removeAll(name);
    }
}
