/*
 * Builds the appearance settings screen in code: a theme list shown in a popup with previews, two
 * table switches and two swipe gesture switches. The theme choice is stored by its own preference
 * under GeoPoint.THEME_KEY and applied as soon as it changes. The four switches store nothing
 * themselves; each change goes to a ModuleLoaderHost view model built over the same
 * SharedPreferences, and their starting states come from GeoPoint.readAppearancePreferences. When
 * created with showTheme set, the fragment opens the theme popup after the first layout.
 */
package com.veltelix.osrswiki.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import app.common.GeoPoint;
import app.reader.settings.AppearancePreferences;
import app.reader.settings.ModuleLoaderHost;
import app.reader.settings.PreferencesStore;
import app.reader.settings.ReaderSettingsController;
import app.reader.settings.ReaderSettingsFragment;
import app.reader.settings.ThemeMode;
import app.reader.settings.ThemeModeLookup;

import com.veltelix.osrswiki.R;

/**
 * The appearance settings: the theme (applied at once as the default night mode), and the
 * table and swipe switches, which are written through ModuleLoaderHost.setBooleanSetting.
 */
public final class AppearanceSettingsFragment extends ReaderSettingsFragment {
    private static final String ARG_SHOW_THEME = "showTheme";

    /**
     * Kept as a field so the showTheme click in Z can reach it.
     */
    private osrsChoicePreference themePreference;

    /**
     * Arguments survive recreation, so the flag can still be read in Z, which acts on it only when
     * there is no saved state.
     */
    public static AppearanceSettingsFragment newInstance(boolean showTheme) {
        AppearanceSettingsFragment fragment = new AppearanceSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_THEME, showTheme);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // ViewModelProvider returns the same ModuleLoaderHost on later calls for this fragment,
        // for example after a configuration change, so this factory and its PreferencesStore run
        // only the first time.
        ModuleLoaderHost host = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ModuleLoaderHost(new PreferencesStore(prefs));
            }
        }).get(ModuleLoaderHost.class);
        // A snapshot read once: the switches start from these values, and later changes go to the
        // host, not to this object.
        AppearancePreferences current = GeoPoint.readAppearancePreferences(prefs);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        PreferenceCategory themeCategory = category(screen, R.string.settings_theme_category);
        themePreference = new osrsChoicePreference(context);
        themePreference.setKey(GeoPoint.THEME_KEY);
        themePreference.setTitle(R.string.settings_theme);
        themePreference.setEntries(new CharSequence[]{
                getString(R.string.settings_theme_system), getString(R.string.settings_theme_light), getString(R.string.settings_theme_dark)});
        themePreference.setEntryValues(new CharSequence[]{
                ThemeMode.FOLLOW_SYSTEM.getValue(), ThemeMode.LIGHT.getValue(), ThemeMode.DARK.getValue()});
        // Used while the key has no stored value yet, so a new install follows the system theme.
        themePreference.setDefaultValue(ThemeMode.FOLLOW_SYSTEM.getValue());
        // With rows set, the popup uses these preview rows at full row width rather than half
        // width, as osrsChoicePreference.onClick chooses.
        themePreference.rows = new ThemePreviewAdapter(this, themePreference.getEntries(), themePreference.getEntryValues());
        themePreference.setIconSpaceReserved(false);
        themePreference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        // Returning true accepts the choice so the preference keeps it; the matching mode is
        // applied here right away.
        themePreference.setOnPreferenceChangeListener((preference, newValue) -> {
            ReaderSettingsController.applyThemeMode(ThemeModeLookup.findThemeMode((String) newValue));
            return true;
        });
        themeCategory.addPreference(themePreference);

        PreferenceCategory articleCategory = category(screen, R.string.settings_article_category);
        // Each switch's key is also the name passed to host.setBooleanSetting, so renaming a key
        // changes which setting is written.
        articleCategory.addPreference(hostSwitch(context, host, "collapseTables", R.string.settings_collapse_tables,
                R.string.settings_collapse_tables_summary, current.collapseTables));
        articleCategory.addPreference(hostSwitch(context, host, "wrap_table_cells", R.string.settings_wrap_table_cells,
                R.string.settings_wrap_table_cells_summary, current.wrapTableCells));

        PreferenceCategory gestureCategory = category(screen, R.string.settings_gestures_category);
        gestureCategory.addPreference(hostSwitch(context, host, "swipe_left_contents", R.string.settings_swipe_left_contents,
                R.string.settings_swipe_left_contents_summary, current.reader.contentsEnabled));
        gestureCategory.addPreference(hostSwitch(context, host, "swipe_right_back", R.string.settings_swipe_right_back,
                R.string.settings_swipe_right_back_summary, current.reader.backEnabled));

        setPreferenceScreen(screen);
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        super.Z(view, savedInstanceState);
        Bundle args = getArguments();
        // Only on first creation: after recreation savedInstanceState is non-null, so the popup
        // does not reopen on rotation.
        if (savedInstanceState == null && args != null && args.getBoolean(ARG_SHOW_THEME)) {
            // After the first layout the theme row is bound, so the popup has its anchor.
            view.post(() -> themePreference.performClick());
        }
    }

    private static PreferenceCategory category(PreferenceScreen screen, int titleRes) {
        PreferenceCategory category = new PreferenceCategory(screen.getContext());
        category.setTitle(titleRes);
        category.setIconSpaceReserved(false);
        screen.addPreference(category);
        return category;
    }

    /** A switch that is not stored by itself: its change goes to the host, which writes and republishes it. */
    private static SwitchPreferenceCompat hostSwitch(Context context, ModuleLoaderHost host, String key, int titleRes,
                                                     int summaryRes, boolean checked) {
        SwitchPreferenceCompat preference = new SwitchPreferenceCompat(context);
        preference.setKey(key);
        // Not persistent, so the preference never writes its key itself; the stored value comes
        // only from host.setBooleanSetting.
        preference.setPersistent(false);
        preference.setTitle(titleRes);
        preference.setSummary(summaryRes);
        preference.setIconSpaceReserved(false);
        // The checked state comes from the snapshot, since a non-persistent switch does not read a
        // stored value.
        preference.setChecked(checked);
        preference.setOnPreferenceChangeListener((changed, newValue) -> {
            host.setBooleanSetting(key, (Boolean) newValue);
            // True lets the switch flip; the host has already received the new value.
            return true;
        });
        return preference;
    }
}
