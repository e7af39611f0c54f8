package F4;

import java.io.IOException;
import java.net.URL;

import org.jsoup.Connection;

/** Alias of org.jsoup.helper.HttpConnection.Response: f(request, previous) executes, e() url. */
public final class e_2 {
    public final Connection.Response response;

    public e_2(Connection.Response response) {
        this.response = response;
    }

    /** Executes the request on its connection; previous is always null here. */
    public static e_2 f(d_2 request, e_2 previous) throws IOException {
        request.request.followRedirects(request.h);
        return new e_2(request.connection.execute());
    }

    public URL e() {
        return response.url();
    }
}
