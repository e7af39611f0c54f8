package http;

/** Alias of okhttp3.OkHttpClient (o4.z_2). */
public final class SearchClient extends o4.z_2 {
    public SearchClient(SearchUtils builder) {
        super(builder);
    }
}
