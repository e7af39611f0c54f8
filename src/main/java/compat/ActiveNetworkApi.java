/*
 * Exposes the WorkManager API 23 helper for reading the active network under another name,
 * returning its result unchanged.
 */
package compat;

import android.net.ConnectivityManager;
import android.net.Network;
import androidx.work.impl.utils.NetworkApi23;

/** Alias of androidx.work.impl.utils.NetworkApi23. */
public final class ActiveNetworkApi {
    public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return NetworkApi23.getActiveNetworkCompat(connectivityManager);
    }
}
