/*
 * Robolectric tests of the two feedback forms reached from More > Feedback, both sending to one
 * WikiServer started from stub data. Before each test, pointAppAtStub clears the issues the server
 * logged and stores its base URL in the default preferences. openForm walks from MainActivity to
 * FeedbackActivity to the chosen form, starting each screen from the intent the previous click
 * recorded. submit fills the binding, clicks submit and polls for the status line. Each test then
 * checks the JSON the server received and that leaving asks in a dialog first.
 */
package com.veltelix.osrswiki.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.common.ReportIssueBinding;
import app.offline.loader.BaseUrls;

import com.google.gson.JsonObject;
import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.R;

import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.WikiServer;

/** More > Feedback: the two forms send their issue to the stub feedback worker and show its answer. */
@RunWith(RobolectricTestRunner.class)
public class SectionsFeedbackTest {
    /** One server for the class: the app keeps its feedback Retrofit (and so its base URL) once made. */
    private static WikiServer server;

    @Before
    public void pointAppAtStub() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port; baseUrl() reports the one chosen.
            server = new WikiServer(Paths.get("stubs/data")).start(0);
        }
        // Cleared so each test's issue sits at index 0.
        server.issues.clear();
        // commit() writes synchronously, so the URL is stored before any screen starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(BaseUrls.KEY, server.baseUrl()).commit();
    }

    /** MainActivity > More > Feedback > button: the form that button opens. */
    private static <T extends Activity> T openForm(int button, Class<T> form) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.more_feedback).performClick();
        // The click only records the intent, so FeedbackActivity is built from it here.
        FeedbackActivity menu = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // Fails at once if the button opened another screen.
        assertEquals(form.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(form, next).setup().get();
    }

    /** Types the form, taps submit and waits (bounded) for the answer line. */
    private static String submit(ReportIssueBinding form, String title, String description) throws InterruptedException {
        form.titleInput.setText(title);
        form.descriptionInput.setText(description);
        form.submitButton.performClick();
        // At most 500 rounds of 20 ms, about 10 s. The text is returned as it stands once the line
        // shows or the rounds run out.
        for (int i = 0; i < 500 && form.statusText.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return form.statusText.getText().toString();
    }

    @Test
    public void reportIssueRefusesEmptyTitleSendsIssueAndAsksBeforeDiscarding() throws Exception {
        ReportIssueActivity report = openForm(R.id.report_issue_button, ReportIssueActivity.class);
        ReportIssueBinding form = report.binding;

        form.descriptionInput.setText("The map does not open");
        // With a description but an empty title the button is disabled. The click below sends
        // nothing, so the progress bar stays gone.
        assertFalse(form.submitButton.isEnabled());
        form.submitButton.performClick();
        assertEquals(View.GONE, form.progressBar.getVisibility());

        // The answer line carries the issue number and the title the server created.
        assertEquals("Issue #1 created: Map crash", submit(form, "Map crash", "The map does not open"));
        JsonObject issue = server.issues.get(0);
        assertEquals("The map does not open", issue.get("body").getAsString());
        // This form sends the bug label; the feature form below sends enhancement.
        assertEquals("bug", issue.getAsJsonArray("labels").get(0).getAsString());

        // Back does not finish at once: it shows a dialog, and only its positive button finishes
        // the screen.
        report.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(report.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the finish that the dialog click posts has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(report.isFinishing());
    }

    @Test
    public void requestFeatureSendsIssueAndCancelAsksBeforeDiscarding() throws Exception {
        RequestFeatureActivity request = openForm(R.id.request_feature_button, RequestFeatureActivity.class);
        ReportIssueBinding form = request.binding;

        assertEquals("Issue #1 created: Dark map", submit(form, "Dark map", "A dark map style"));
        assertEquals("enhancement", server.issues.get(0).getAsJsonArray("labels").get(0).getAsString());

        // Cancel behaves like Back on the report form: a dialog first, then finishing on its
        // positive button.
        form.cancelButton.performClick();
        assertFalse(request.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(request.isFinishing());
    }
}
