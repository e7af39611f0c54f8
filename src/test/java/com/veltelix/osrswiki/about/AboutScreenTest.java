/*
 * One Robolectric test walking from About to the privacy policy. It checks each screen's action
 * bar title against its string resource, builds the privacy screen from the intent the row's click
 * recorded, and checks that Up finishes it.
 */
package com.veltelix.osrswiki.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veltelix.osrswiki.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About screen reaches the privacy policy, and Up leaves it. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    @Test
    public void aboutOpensPrivacyPolicyAndUpReturns() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.about_title), about.getSupportActionBar().getTitle());

        about.findViewById(R.id.about_privacy_policy).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        assertEquals(privacy.getString(R.string.privacy_policy_title), privacy.getSupportActionBar().getTitle());
        // True means Up was handled by finishing this screen, which the next line confirms.
        assertTrue(privacy.onSupportNavigateUp());
        assertTrue(privacy.isFinishing());
    }
}
