/*
 * Hosts the about screen. On first creation it places an AboutFragment into its container, then
 * installs the layout's MaterialToolbar as the support action bar and sets its title. Both the
 * toolbar's navigation icon and up navigation are routed through the back dispatcher, so each acts
 * like a system back press.
 */
package com.veltelix.osrswiki.about;

import aboutpages.AboutCompanion;
import aboutpages.AboutFragment;

import actionbar.ActionBarWrapper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import runtime.Intrinsics;

import ui.LeveledToolbarActivity;

public final class AboutActivity extends LeveledToolbarActivity {
    public static final AboutCompanion Companion = new AboutCompanion();

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is handed to the back dispatcher, and returning true marks it as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558428);
        View content = findViewById(android.R.id.content);
        Intrinsics.d("findViewById(...)", content);
        LeveledToolbarActivity.applyWindowInsets(this, content, 14);
        // A new fragment is added only on first creation. After a configuration change the
        // FragmentManager restores the earlier fragment, so adding another here would put two
        // copies in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.m(2131361806, new AboutFragment(), "AboutFragment");
            transaction.e();
        }
        // The layout must contain a MaterialToolbar under this id, because the result is used
        // without a null check.
        Toolbar toolbar = (MaterialToolbar) findViewById(2131362547);
        setSupportActionBar(toolbar);
        ActionBarWrapper actionBar = getActionBarWrapper();
        // When no action bar wrapper is available, the title and refresh calls are skipped.
        if (actionBar != null) {
            actionBar.setTitleText(getString(2131951863));
            actionBar.setRefreshing(true);
            actionBar.onRefresh();
        }
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
