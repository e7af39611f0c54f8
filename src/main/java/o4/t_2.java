/*
 * Wraps an OkHttp HttpUrl, copying out its host, its query as a flat name/value list and its text
 * when built. Equality and hashing follow the wrapped url, and f() starts an s_2 from the url's
 * newBuilder().
 */
package o4;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/** Alias of okhttp3.HttpUrl: d host, g query names and values (null without a query), i_2 the url text. */
public final class t_2 {
    public final HttpUrl url;
    public final String d;
    public final List g;
    public final String i_2;

    public t_2(HttpUrl url) {
        this.url = url;
        this.d = url.host();
        List namesAndValues = null;
        if (url.query() != null) {
            namesAndValues = new ArrayList();
            // Names and values alternate, so ?a=1&b gives [a, 1, b, null], because a parameter
            // without '=' has a null value; g stays null when the url has no query.
            for (int i = 0; i < url.querySize(); i++) {
                namesAndValues.add(url.queryParameterName(i));
                namesAndValues.add(url.queryParameterValue(i));
            }
        }
        this.g = namesAndValues;
        this.i_2 = url.toString();
    }

    public String h(String name) {
        return url.queryParameter(name);
    }

    public s_2 f() {
        return new s_2(url.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return i_2;
    }
}
