/*
 * Reads the active network's status from a ConnectivityManager into a d_2 built from four flags in
 * order: connected, has capability 16, metered and not roaming. A SecurityException while reading
 * capabilities is logged under this class's tag. That capability flag then counts as false instead
 * of the exception propagating.
 */
package constraints;

import app.util.WorkLogger;

import compat.NetworkApi;

import compat.ActiveNetworkApi;

import V0.d_2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateHelper {
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("NetworkStateTracker");
        tag = tagWithPrefix;
    }

    public static final d_2 getNetworkState(ConnectivityManager connectivityManager) {
        boolean isValidated;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNotRoaming = false;
        // Missing active network info means not connected, and the same null later leaves the
        // not-roaming flag false.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        try {
            NetworkCapabilities networkCapabilities = NetworkApi.getNetworkCapabilities(connectivityManager, ActiveNetworkApi.getActiveNetwork(connectivityManager));
            // A null capabilities object counts as lacking the capability rather than throwing.
            if (networkCapabilities != null) {
                isValidated = NetworkApi.hasCapability(networkCapabilities, 16);
            } else {
                isValidated = false;
            }
        } catch (SecurityException e) {
            WorkLogger.get().error(tag, "Unable to validate active network", e);
            isValidated = false;
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        // Roaming is known only from the network info, so a null info yields false here, not true.
        if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
            isNotRoaming = true;
        }
        return new d_2(isConnected, isValidated, isActiveNetworkMetered, isNotRoaming);
    }
}
