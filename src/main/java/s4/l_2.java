package s4;

import java.io.IOException;

import okhttp3.internal.connection.RealConnection;

/** Alias of okhttp3.internal.connection.RealConnection: b route, e handshake, g http2 connection (non-null when multiplexed), j_2 noNewExchanges, l routeFailureCount, m successCount, n refusedStreamCount. */
public final class l_2 {
    public final RealConnection connection;
    public final Object b, e, g;
    public boolean j_2;
    public int l, m, n;

    public l_2(RealConnection connection) {
        this.connection = connection;
        this.b = connection.route();
        this.e = connection.handshake();
        this.g = connection.isMultiplexed$okhttp() ? connection : null;
        this.j_2 = connection.getNoNewExchanges();
        this.l = connection.getRouteFailureCount$okhttp();
    }

    /** noNewExchanges(). */
    public void k() {
        connection.noNewExchanges$okhttp();
    }

    /** connectFailed(client, route, failure): the route goes to the client's route database. */
    public static void d(Object client, Object route, IOException failure) {
        ((okhttp3.OkHttpClient) client).getRouteDatabase().failed((okhttp3.Route) route);
    }
}
