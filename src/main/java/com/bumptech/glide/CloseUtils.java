package com.bumptech.glide;

import kotlin.jdk7.AutoCloseableKt;

/** Alias of kotlin.jdk7.AutoCloseableKt (closeFinally, what use {} calls). */
public final class CloseUtils {

    public static void closeWithSuppressed(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
