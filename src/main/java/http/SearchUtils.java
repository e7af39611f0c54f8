package http;

import java.util.ArrayList;

/** Alias of okhttp3.OkHttpClient.Builder (o4.y_2) with its timeouts and interceptors named. */
public final class SearchUtils extends o4.y_2 {
    public final ArrayList interceptors = c;
    public int connectTimeout = 10000, readTimeout = 10000, writeTimeout = 10000;

    @Override
    public okhttp3.OkHttpClient.Builder toReal() {
        w = connectTimeout;
        x = readTimeout;
        y = writeTimeout;
        return super.toReal();
    }
}
