package com.veltelix.osrswiki.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.fragment.ActionClickListener;
import appearance.SettingsCompanion;

import com.veltelix.osrswiki.R;

/** Hosts the appearance settings (theme, tables, swipe gestures) under a toolbar whose back button leaves. */
public final class AppearanceSettingsActivity extends h.j {
    /** True opens the theme choices at once. */
    public static final String EXTRA_SHOW_THEME = "showTheme";
    public static final SettingsCompanion Companion = new SettingsCompanion();

    public static Intent newIntent(Context context, boolean showTheme) {
        return new Intent(context, AppearanceSettingsActivity.class).putExtra(EXTRA_SHOW_THEME, showTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.more_appearance);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ActionClickListener(6, this));
        if (savedInstanceState == null) {
            boolean showTheme = getIntent().getBooleanExtra(EXTRA_SHOW_THEME, false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, AppearanceSettingsFragment.newInstance(showTheme)).commit();
        }
    }
}
