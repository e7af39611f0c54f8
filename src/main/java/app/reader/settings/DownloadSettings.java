/*
 * Decides whether a download may start by pairing an update policy with a network preference.
 * isAllowed checks connectivity and network type. shouldTrigger first checks whether the policy
 * permits the given ScanTrigger, then defers to isAllowed. UpdateSettingsFactory builds instances
 * from stored preferences.
 */
package app.reader.settings;

public final class DownloadSettings {
    public final UpdatePolicy updatePolicy;
    public final NetworkPreference downloadNetwork;

    public DownloadSettings(UpdatePolicy updatePolicy, NetworkPreference network) {
        L3.j.e("updatePolicy", updatePolicy);
        L3.j.e("downloadNetwork", network);
        this.updatePolicy = updatePolicy;
        this.downloadNetwork = network;
    }

    public final boolean isAllowed(boolean isConnected, boolean onWifi) {
        // No connection always means no download, whatever the network preference.
        if (!isConnected) {
            return false;
        }
        return switch (downloadNetwork) {
            case ANY -> true;
            // WIFI_ONLY allows a download only while onWifi is true, so being connected on mobile
            // data gives false.
            case WIFI_ONLY -> onWifi;
            default -> throw new E4.c_2(0);
        };
    }

    public final boolean shouldTrigger(ScanTrigger scanTrigger, boolean isConnected, boolean onWifi) {
        L3.j.e("trigger", scanTrigger);
        switch (scanTrigger) {
            // A page access fires for every policy except MANUAL: ON_ACCESS or AUTOMATIC returns
            // true when the network check passes, MANUAL returns false.
            case ACCESS:
                return ((updatePolicy == UpdatePolicy.MANUAL) ^ true) && isAllowed(isConnected, onWifi);
            case AUTOMATIC_SCAN:
                return (updatePolicy == UpdatePolicy.AUTOMATIC) && isAllowed(isConnected, onWifi);
            // A manual request ignores the update policy and only needs the network check to pass.
            case MANUAL:
                return isAllowed(isConnected, onWifi);
            default:
                throw new E4.c_2(0);
        }
    }

    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof DownloadSettings)) {
            return false;
        }
        DownloadSettings osrsDownloadSettings = (DownloadSettings) o2;
        return (updatePolicy == osrsDownloadSettings.updatePolicy) && (downloadNetwork == osrsDownloadSettings.downloadNetwork);
    }

    public final int hashCode() {
        int hashCode = ((updatePolicy.hashCode() * 31)) + (downloadNetwork.hashCode());
        return hashCode;
    }

    public static final UpdateSettingsFactory Companion = new UpdateSettingsFactory();
    public final String toString() {
        return "osrsDownloadSettings(updatePolicy=" + updatePolicy + ", downloadNetwork=" + downloadNetwork + ")";
    }
}
