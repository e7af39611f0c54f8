package s4;

import java.io.IOException;

import okhttp3.internal.connection.RealCall;

/** Alias of okhttp3.internal.connection.RealCall: b client, n the call's canceled flag, g() execute. */
public final class i {
    public final RealCall call;
    public final okhttp3.OkHttpClient b;
    public final boolean n;

    public i(o4.z_2 client, S2.F2 request) {
        this(new RealCall(client, request.request, false));
    }

    public i(RealCall call) {
        this.call = call;
        this.b = call.getClient();
        this.n = call.isCanceled();
    }

    public o4.Response g() throws IOException {
        return new o4.Response(call.execute());
    }

    /** messageDone(exchange, requestDone, responseDone, e); only a real exchange can be handed on. */
    public IOException k(Object exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange instanceof S2.A1_2) {
            return call.messageDone$okhttp(((S2.A1_2) exchange).exchange, requestDone, responseDone, e);
        }
        return e;
    }
}
