package ui;

import actionbar.ActionBarWrapper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.veltelix.osrswiki.R;

import java.util.function.Supplier;

/** Base of the screens that show their own toolbar above one content fragment. */
public abstract class LeveledToolbarActivity extends h.j {
    /**
     * Pads view by the system bars' insets on the sides that sides names: 1 left, 2 top, 4 right, 8 bottom.
     */
    public static void applyWindowInsets(Activity activity, View view, int sides) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding((sides & 1) != 0 ? bars.left : 0, (sides & 2) != 0 ? bars.top : 0,
                    (sides & 4) != 0 ? bars.right : 0, (sides & 8) != 0 ? bars.bottom : 0);
            return insets;
        });
    }

    /** The support action bar, or null before setSupportActionBar. */
    public ActionBarWrapper getActionBarWrapper() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarWrapper(actionBar);
    }

    /**
     * Shows the screen's fragment (made on first creation only) under the toolbar of activity_toolbar_host, titled
     * titleRes, with an Up button that runs up.
     */
    protected final void showUnderToolbar(Bundle savedInstanceState, int titleRes, View.OnClickListener up, Supplier<Fragment> fragment) {
        setContentView(R.layout.activity_toolbar_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleRes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(up);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment.get()).commit();
        }
    }
}
