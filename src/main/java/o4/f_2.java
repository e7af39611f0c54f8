package o4;

import java.io.File;

/** Alias of okhttp3.Cache (directory, maxSize); the size argument was stripped, 50 MiB is used. */
public final class f_2 {
    public final okhttp3.Cache cache;

    public f_2(File directory) {
        this.cache = new okhttp3.Cache(directory, 50L * 1024 * 1024);
    }
}
