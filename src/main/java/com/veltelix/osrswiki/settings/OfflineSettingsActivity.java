package com.veltelix.osrswiki.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.fragment.ActionClickListener;

import com.veltelix.osrswiki.R;

/** Hosts the saved-page download settings under a toolbar whose back button leaves. */
public final class OfflineSettingsActivity extends h.j {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.more_downloads);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ActionClickListener(7, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new OfflineSettingsFragment()).commit();
        }
    }
}
