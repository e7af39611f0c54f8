package F4;

import org.jsoup.Connection;

/** Alias of org.jsoup.helper.HttpConnection: a its request, b its response once executed. */
public final class f_2 {
    public final Connection connection;
    public final d_2 a;
    public e_2 b;

    public f_2(Connection connection) {
        this.connection = connection;
        this.a = new d_2(connection);
    }
}
