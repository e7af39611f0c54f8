/*
 * Builds a one-category settings screen in code with two list choices: the network that saved-page
 * downloads may use, and when saved pages are updated. Both are made by choice, which gives each
 * an osrsChoicePreference that stores its value under its key and shows the chosen entry's name as
 * its summary. The defaults are Wi-Fi only and update on access.
 */
package com.veltelix.osrswiki.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import app.reader.settings.NetworkPreference;
import app.reader.settings.ReaderSettingsFragment;
import app.reader.settings.UpdatePolicy;

import com.veltelix.osrswiki.R;

/**
 * The saved-page download settings: the network downloads may use and when saved pages are
 * updated, stored under the keys UpdateSettingsFactory.loadDownloadSettings reads.
 */
public final class OfflineSettingsFragment extends ReaderSettingsFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        PreferenceCategory category = new PreferenceCategory(context);
        category.setTitle(R.string.settings_saved_pages_category);
        category.setIconSpaceReserved(false);
        screen.addPreference(category);

        // Entries and values are parallel arrays: the name at index i stores the value at index i,
        // so both must keep the same order and length.
        category.addPreference(choice(context, "osrsSavedPageDownloadNetwork", R.string.settings_download_network,
                new CharSequence[]{getString(R.string.settings_network_wifi_only), getString(R.string.settings_network_any)},
                new CharSequence[]{NetworkPreference.WIFI_ONLY.getValue(), NetworkPreference.ANY.getValue()},
                NetworkPreference.WIFI_ONLY.getValue()));
        category.addPreference(choice(context, "osrsSavedPageUpdatePolicy", R.string.settings_update_policy,
                new CharSequence[]{getString(R.string.settings_update_on_access), getString(R.string.settings_update_automatic),
                        getString(R.string.settings_update_manual)},
                new CharSequence[]{UpdatePolicy.ON_ACCESS.getValue(), UpdatePolicy.AUTOMATIC.getValue(), UpdatePolicy.MANUAL.getValue()},
                UpdatePolicy.ON_ACCESS.getValue()));

        setPreferenceScreen(screen);
    }

    /**
     * The default applies while the key has no stored value; it must be one of values for the
     * summary to name an entry.
     */
    private static osrsChoicePreference choice(Context context, String key, int titleRes, CharSequence[] entries,
                                               CharSequence[] values, String defaultValue) {
        osrsChoicePreference preference = new osrsChoicePreference(context);
        preference.setKey(key);
        preference.setTitle(titleRes);
        preference.setEntries(entries);
        preference.setEntryValues(values);
        preference.setDefaultValue(defaultValue);
        preference.setIconSpaceReserved(false);
        preference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        return preference;
    }
}
