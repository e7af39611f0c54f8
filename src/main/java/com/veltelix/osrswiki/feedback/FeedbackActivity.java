package com.veltelix.osrswiki.feedback;

import android.os.Bundle;

import app.screens.FeedbackFragment;
import app.ui.fragment.ActionClickListener;

import com.veltelix.osrswiki.R;

import ui.LeveledToolbarActivity;

/** Hosts the feedback menu under a toolbar whose back button leaves. */
public final class FeedbackActivity extends LeveledToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUnderToolbar(savedInstanceState, R.string.more_feedback, new ActionClickListener(1, this), FeedbackFragment::new);
    }
}
