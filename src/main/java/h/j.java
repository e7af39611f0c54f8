/*
 * An AppCompatActivity subclass that hands callers its support action bar and back-press
 * dispatcher through small wrappers, x4.d_2 and BackDispatcher. Each accessor makes a new wrapper
 * per call over the activity's own object.
 */
package h;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

/** Alias of androidx.appcompat.app.AppCompatActivity. */
public class j extends AppCompatActivity implements i0_2, l_2 {
    /** getSupportActionBar, seen through x4.d_2. */
    public final x4.d_2 w() {
        ActionBar actionBar = getSupportActionBar();
        // Null passes through unwrapped, so callers can tell that the activity has no action bar.
        return actionBar == null ? null : new x4.d_2(actionBar);
    }

    /** getOnBackPressedDispatcher. */
    public final BackDispatcher t() {
        // A new wrapper on each call, all over the activity's single dispatcher.
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /** androidx.activity.OnBackPressedDispatcher (c = onBackPressed). */
    public static final class BackDispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void c() {
            // Runs the dispatcher's enabled callbacks, newest first, or the activity's fallback
            // when none is enabled.
            dispatcher.onBackPressed();
        }
    }
}
