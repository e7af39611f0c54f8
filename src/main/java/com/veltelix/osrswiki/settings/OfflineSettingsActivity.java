package com.veltelix.osrswiki.settings;

import android.os.Bundle;

import app.ui.fragment.ActionClickListener;

import com.veltelix.osrswiki.R;

import ui.LeveledToolbarActivity;

/** Hosts the saved-page download settings under a toolbar whose back button leaves. */
public final class OfflineSettingsActivity extends LeveledToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUnderToolbar(savedInstanceState, R.string.more_downloads, new ActionClickListener(7, this), OfflineSettingsFragment::new);
    }
}
