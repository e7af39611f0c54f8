package http;

/** Alias of okhttp3.Headers, built from alternating names and values. */
public final class Headers extends o4.r_2 {
    public Headers(String[] namesAndValues) {
        super(okhttp3.Headers.of(namesAndValues));
    }

    public Headers(okhttp3.Headers headers) {
        super(headers);
    }
}
