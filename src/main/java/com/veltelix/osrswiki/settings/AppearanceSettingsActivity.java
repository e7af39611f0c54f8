package com.veltelix.osrswiki.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.fragment.ActionClickListener;
import appearance.SettingsCompanion;

import com.veltelix.osrswiki.R;

import ui.LeveledToolbarActivity;

/** Hosts the appearance settings (theme, tables, swipe gestures) under a toolbar whose back button leaves. */
public final class AppearanceSettingsActivity extends LeveledToolbarActivity {
    /** True opens the theme choices at once. */
    public static final String EXTRA_SHOW_THEME = "showTheme";
    public static final SettingsCompanion Companion = new SettingsCompanion();

    public static Intent newIntent(Context context, boolean showTheme) {
        return new Intent(context, AppearanceSettingsActivity.class).putExtra(EXTRA_SHOW_THEME, showTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUnderToolbar(savedInstanceState, R.string.more_appearance, new ActionClickListener(6, this), () -> AppearanceSettingsFragment.newInstance(getIntent().getBooleanExtra(EXTRA_SHOW_THEME, false)));
    }
}
