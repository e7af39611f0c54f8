/*
 * Robolectric tests of the screens behind MainActivity's More tab: About, Donate, Appearance and
 * Downloads. openFromMore opens the tab, clicks a row, checks the recorded intent's target and
 * builds that screen from it. settingsOf and choose drive the PreferenceFragmentCompat a settings
 * screen holds, through the popup list a choice row opens. The appearance test changes the
 * process-wide default night mode, so it is reset after every test. The preview test waits for the
 * start's preview job through MainActivityTest, and the downloads test runs WorkManager
 * synchronously so queued work can be read at once.
 */
package com.veltelix.osrswiki.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.cleanup.SavedPageSyncScheduler;
import app.reader.settings.DispatcherHolder;
import app.reader.settings.DownloadSettings;
import app.reader.settings.NetworkPreference;
import app.reader.settings.UpdatePolicy;
import app.reader.settings.UpdateSettingsFactory;

import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.MainActivityTest;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.about.AboutActivity;
import com.veltelix.osrswiki.about.PrivacyPolicyActivity;
import com.veltelix.osrswiki.donate.DonateActivity;
import com.veltelix.osrswiki.settings.AppearanceSettingsActivity;
import com.veltelix.osrswiki.settings.OfflineSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The More section's screens, each opened from MainActivity's More tab. */
@RunWith(RobolectricTestRunner.class)
public class SectionsMoreTest {
    /** Opens the More tab of a started MainActivity, taps row and starts the screen it asked for. */
    static <T extends Activity> T openFromMore(int row, Class<T> expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_more).performClick();
        // Idled so the More fragment is in place before its row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @After
    public void resetNightMode() {
        // setDefaultNightMode is static, app-wide state; leaving MODE_NIGHT_YES would change the
        // themes of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void aboutShowsAboutScreenAndPrivacyPolicyThenUpReturns() {
        AboutActivity about = openFromMore(R.id.more_about, AboutActivity.class);
        assertEquals(about.getString(R.string.about_title), about.getSupportActionBar().getTitle());
        about.findViewById(R.id.about_privacy_policy).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Up on About itself finishes it; the privacy intent is only checked, not started.
        assertTrue(about.onSupportNavigateUp());
        assertTrue(about.isFinishing());
    }

    @Test
    public void donateButtonsOpenTheirLinks() {
        DonateActivity donate = openFromMore(R.id.more_donate, DonateActivity.class);
        // Idles the main looper before reading visibility, so work posted during start has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The sentence shows once, in the status line.
        assertEquals(android.view.View.GONE, donate.findViewById(R.id.donate_direct_description).getVisibility());
        String[] links = {"https://www.patreon.com/runescapewiki", "https://github.com/sponsors/example-developer"};
        // Buttons and expected links are paired by index.
        int[] buttons = {R.id.donate_wiki_app_button, R.id.donate_direct_button};
        for (int i = 0; i < 2; i++) {
            donate.findViewById(buttons[i]).performClick();
            Intent view = shadowOf(donate).getNextStartedActivity();
            // Each button starts ACTION_VIEW with its link as the data.
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
    }

    @Test
    public void appearanceStoresAndAppliesThemeAndReadingSetting() {
        AppearanceSettingsActivity appearance = openFromMore(R.id.more_appearance, AppearanceSettingsActivity.class);
        PreferenceFragmentCompat settings = settingsOf(appearance);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appearance);
        // The current state is read first, so the toggle check holds whatever the switch starts
        // at.
        boolean collapse = ((SwitchPreferenceCompat) settings.findPreference("collapseTables")).isChecked();
        settings.findPreference("collapseTables").performClick();
        // Passing collapse as the default means a missing key fails the check, so the click must
        // have written the value.
        assertEquals(!collapse, prefs.getBoolean("collapseTables", collapse));
        // Position 2 of the theme popup must store the value dark.
        choose(settings.findPreference("osrsThemeMode"), 2);
        assertEquals("dark", prefs.getString("osrsThemeMode", null));
        // The theme applies at once: the screen is made again in night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Choosing the theme recreates the screen, so this old instance is destroyed, yet its
        // configuration already carries the night bit.
        assertTrue(appearance.isDestroyed());
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                appearance.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
    }

    /** The theme choice shows each theme's preview beside its name; writes target/screenshots/theme_choice.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appearanceThemeChoiceShowsStoredPreviews() throws Exception {
        MainActivityTest.awaitPreviewGeneration();
        // Built from the same name pattern the start test checks: theme, config id and the webp
        // suffix.
        File dark = new File(RuntimeEnvironment.getApplication().getCacheDir(), "theme_previews/v72-dark-"
                + DispatcherHolder.getConfigId(RuntimeEnvironment.getApplication()) + ".webp");
        // Marker mtime; an unchanged value later shows the file was read and not written again.
        dark.setLastModified(1000);
        // Read here first: Robolectric's native runtime sets up its decoder's class table at the first decode, and that
        // set-up aborts the JVM when it races the screen's own start on the main thread (getPreview decodes on IO).
        Bitmap stored = BitmapFactory.decodeFile(dark.getPath());
        PreferenceFragmentCompat settings = settingsOf(openFromMore(R.id.more_appearance, AppearanceSettingsActivity.class));
        settings.findPreference("osrsThemeMode").performClick();
        // The choice row shows its entries in a popup whose content view is the ListView of rows.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Bitmap[] previews = new Bitmap[3];
        // At most 500 rounds of 10 ms, until all three rows carry a start drawable. Rows are
        // rebuilt each round to pick up previews that arrive later.
        for (int tries = 0; tries < 500 && (previews[0] == null || previews[1] == null || previews[2] == null); tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 3; i++) {
                // A null convertView builds a fresh row, and index 0 of the relative compound
                // drawables is the start side.
                Drawable start = ((TextView) list.getAdapter().getView(i, null, list)).getCompoundDrawablesRelative()[0];
                previews[i] = start == null ? null : ((BitmapDrawable) start).getBitmap();
            }
        }
        assertNotNull(previews[0]);
        // The dark row shows the preview stored at the start, found again (the file is not written anew).
        assertTrue(stored.sameAs(previews[2]));
        assertEquals(1000, dark.lastModified());
        // At the same pixel (40, 60), row 1 must be brighter than the dark row 2.
        assertTrue(Color.luminance(previews[1].getPixel(40, 60)) > Color.luminance(previews[2].getPixel(40, 60)));
        Bitmap shot = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(shot));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/theme_choice.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void downloadsSettingsAreReadBySyncScheduler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The synchronous executor runs WorkManager's own work inline, so the work info is
        // readable right after enqueue.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        OfflineSettingsActivity downloads = openFromMore(R.id.more_downloads, OfflineSettingsActivity.class);
        PreferenceFragmentCompat settings = settingsOf(downloads);
        // Network position 1 and policy position 2 must come out as NetworkPreference.ANY and
        // UpdatePolicy.MANUAL, as checked below.
        choose(settings.findPreference("osrsSavedPageDownloadNetwork"), 1);
        choose(settings.findPreference("osrsSavedPageUpdatePolicy"), 2);
        DownloadSettings stored = UpdateSettingsFactory.loadDownloadSettings();
        // Equality compares both fields of the settings read back from storage.
        assertEquals(new DownloadSettings(UpdatePolicy.MANUAL, NetworkPreference.ANY), stored);

        SavedPageSyncScheduler.enqueueSavedPageSync(context);
        // Reads by the unique work name; the first entry is the work just enqueued.
        WorkInfo work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SavedPageSyncWorker").get().get(0);
        // The required network type of CONNECTED follows from the ANY preference that the
        // scheduler reads.
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());
    }

    private static PreferenceFragmentCompat settingsOf(AppCompatActivity activity) {
        // Idles first so the settings fragment has been added before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the choice row and picks the position-th entry of the popup it shows. */
    private static void choose(Preference row, int position) {
        row.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The position is passed as both the position and the id of the click.
        list.performItemClick(list.getChildAt(position), position, position);
        // Idles so anything the pick posts to the main looper runs before the caller reads
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
