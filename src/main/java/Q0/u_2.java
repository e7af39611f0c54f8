package Q0;

import androidx.work.NetworkType;

/** Alias of androidx.work.NetworkType (same constants; real() gives the library value). */
public enum u_2 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED;

    public NetworkType real() {
        return NetworkType.valueOf(name());
    }
}
