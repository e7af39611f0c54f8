package v4;

import okhttp3.internal.http2.ErrorCode;

/** Alias of okhttp3.internal.http2.ErrorCode (the constants the code reads). */
public final class c_2 {
    public static final ErrorCode REFUSED_STREAM = ErrorCode.REFUSED_STREAM;
    public static final ErrorCode CANCEL = ErrorCode.CANCEL;

    private c_2() {
    }
}
