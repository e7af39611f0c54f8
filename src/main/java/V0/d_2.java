/*
 * Holds a WorkManager NetworkState built from four flags, in this order: connected, validated,
 * metered and not roaming.
 */
package V0;

import androidx.work.impl.constraints.NetworkState;

/** Alias of androidx.work.impl.constraints.NetworkState (a final class). */
public final class d_2 {
    public final NetworkState real;

    public d_2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.real = new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
