/*
 * Wraps a jsoup connection and its request so headers can be removed and added in chains; h
 * carries the follow-redirects flag, which is applied only when e_2.f executes the request.
 */
package F4;

import org.jsoup.Connection;

/** Alias of org.jsoup.helper.HttpConnection.Request: d removeHeader, a addHeader, h followRedirects. */
public final class d_2 {
    public final Connection connection;
    public final Connection.Request request;
    public boolean h = true;

    public d_2(Connection connection) {
        this.connection = connection;
        this.request = connection.request();
    }

    public d_2 d(String name) {
        request.removeHeader(name);
        return this;
    }

    /**
     * addHeader keeps existing values of the same name; call d first to replace them.
     */
    public d_2 a(String name, String value) {
        request.addHeader(name, value);
        return this;
    }
}
