package com.veltelix.osrswiki.ixlatro;

import android.os.Bundle;

import app.ixlatro.CameraController;

import com.veltelix.osrswiki.R;

import ui.LeveledToolbarActivity;

/** The underground realm map's own launcher entry: shows the realm map screen (CameraController) under a toolbar. */
public final class UndergroundMapsActivity extends LeveledToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUnderToolbar(savedInstanceState, R.string.underground_maps_label, v -> finish(), CameraController::new);
    }
}
