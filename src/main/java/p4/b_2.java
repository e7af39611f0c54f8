package p4;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/** Alias of okhttp3.internal.Util (checkDuration, checkOffsetAndCount, closeQuietly). */
public final class b_2 {
    private b_2() {
    }

    /** checkDuration("timeout", 10, SECONDS): the arguments were stripped, so this gives OkHttp's own default of 10 s. */
    public static int b() {
        return okhttp3.internal.Util.checkDuration("timeout", 10, TimeUnit.SECONDS);
    }

    public static void c(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static void d(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
