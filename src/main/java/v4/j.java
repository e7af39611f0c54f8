package v4;

import okhttp3.internal.http2.Http2Connection;

/** Alias of okhttp3.internal.http2.Http2Connection.Listener; a is REFUSE_INCOMING_STREAMS. */
public final class j {
    public static final Http2Connection.Listener a = Http2Connection.Listener.REFUSE_INCOMING_STREAMS;

    private j() {
    }
}
