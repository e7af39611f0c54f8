/*
 * Builds DownloadSettings from two stored string preferences, turning each back into its enum by
 * matching getValue. It re-reads preferences on every call.
 */
package app.reader.settings;

import android.content.SharedPreferences;

import java.util.Iterator;

import x3.c_2;

public final class UpdateSettingsFactory {
    public static DownloadSettings loadDownloadSettings() {
        SharedPreferences prefs = AppPrefs.getPrefs();
        String defaultUpdatePolicy = UpdatePolicy.ON_ACCESS.getValue();
        SearchCacheEntry localeManager = UpdatePolicy.Companion;
        // A missing key yields ON_ACCESS's value, and a string no entry matches falls back to
        // ON_ACCESS below, so either way the default is ON_ACCESS.
        String st = prefs.getString("osrsSavedPageUpdatePolicy", defaultUpdatePolicy);
        localeManager.getClass();
        Iterator iterator = ((c_2) UpdatePolicy.getEntries()).iterator();
        UpdatePolicy policy = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((L3.j.a(((UpdatePolicy) next).getValue(), st)))) {
                    policy = (UpdatePolicy) next;
                    break;
                }
            } else {
                break;
            }
        }
        if (policy == null) {
            policy = UpdatePolicy.ON_ACCESS;
        }
        SharedPreferences netPrefs = AppPrefs.getPrefs();
        String defaultNetwork = NetworkPreference.WIFI_ONLY.getValue();
        NetworkPreferenceCompanion networkCompanion = NetworkPreference.Companion;
        // The network preference follows the same pattern with WIFI_ONLY as default, so an
        // unrecognised stored value gives WIFI_ONLY.
        String networkSt = netPrefs.getString("osrsSavedPageDownloadNetwork", defaultNetwork);
        networkCompanion.getClass();
        Iterator iter2 = ((c_2) NetworkPreference.getEntries()).iterator();
        NetworkPreference pref = null;
        while (iter2.hasNext()) {
            Object next = iter2.next();
            if ((L3.j.a(((NetworkPreference) next).getValue(), networkSt))) {
                pref = (NetworkPreference) next;
                break;
            }
        }
        if (pref == null) {
            pref = NetworkPreference.WIFI_ONLY;
        }
        // Both values are non-null here because each lookup falls back to a constant.
        return new DownloadSettings(policy, pref);
    }
}
