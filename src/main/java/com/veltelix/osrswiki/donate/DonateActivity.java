package com.veltelix.osrswiki.donate;

import android.os.Bundle;

import app.ui.fragment.ActionClickListener;
import app.ui.fragment.DonateFragment;

import com.veltelix.osrswiki.R;

import ui.LeveledToolbarActivity;

/** Hosts the donate screen under a toolbar whose back button leaves. */
public final class DonateActivity extends LeveledToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUnderToolbar(savedInstanceState, R.string.more_donate, new ActionClickListener(0, this), DonateFragment::new);
    }
}
