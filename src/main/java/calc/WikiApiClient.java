/*
 * Sends one blocking request to the wiki API at the default site URL plus path. GET puts the JSON
 * parameters in the query string, and every other method puts them in a form body. The response
 * text is returned, and any non-2xx status throws IOException.
 */
package calc;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import dataclient.WikiSite;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls the wiki's API: GET puts the parameters in the query string, other methods send them as
 * a form. Blocking; returns the response body and throws on an HTTP error.
 */
public final class WikiApiClient {
    /**
     * A single client serves every call, so its connection pool and threads are reused across
     * requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private WikiApiClient() {
    }

    public static String request(Context context, String method, String path, JSONObject params) throws IOException {
        // HttpUrl.get throws IllegalArgumentException if the address returned by BaseUrls.of is
        // not a valid http or https URL.
        HttpUrl.Builder url = HttpUrl.get(app.offline.loader.BaseUrls.of(WikiSite.DEFAULT.url + path)).newBuilder();
        Request.Builder request = new Request.Builder();
        if ("GET".equals(method)) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns each value into text, so numbers and booleans are sent in their
                // string forms.
                url.addQueryParameter(key, params.optString(key));
            }
            request.get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                form.add(key, params.optString(key));
            }
            // The form is built even when params is empty, so methods that need a body still get a
            // non-null one.
            request.method(method, form.build());
        }
        // try-with-resources closes the response and releases its connection, both on return and
        // when the status check throws.
        try (Response response = client.newCall(request.url(url.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + path);
            }
            // A missing body gives an empty string rather than null.
            return response.body() == null ? "" : response.body().string();
        }
    }
}
