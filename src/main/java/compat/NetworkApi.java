/*
 * Forwards to WorkManager's API 21 network helpers: getNetworkCapabilities looks up a network's
 * capabilities and hasCapability tests one capability flag on them, both returning the helper's
 * result unchanged.
 */
package compat;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.work.impl.utils.NetworkApi21;

/** Alias of androidx.work.impl.utils.NetworkApi21. */
public final class NetworkApi {
    public static NetworkCapabilities getNetworkCapabilities(ConnectivityManager connectivityManager, Network network) {
        return NetworkApi21.getNetworkCapabilitiesCompat(connectivityManager, network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return NetworkApi21.hasCapabilityCompat(capabilities, capability);
    }
}
