/*
 * Exposes the three paging load types as static fields. The private constructor prevents creating
 * instances.
 */
package o0;

import androidx.paging.LoadType;

/** Alias of androidx.paging.LoadType (its constants). */
public final class I_2 {
    public static final LoadType REFRESH = LoadType.REFRESH;
    public static final LoadType PREPEND = LoadType.PREPEND;
    public static final LoadType APPEND = LoadType.APPEND;

    private I_2() {
    }
}
