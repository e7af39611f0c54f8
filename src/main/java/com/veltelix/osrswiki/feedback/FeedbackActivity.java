package com.veltelix.osrswiki.feedback;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.screens.FeedbackFragment;
import app.ui.fragment.ActionClickListener;

import com.veltelix.osrswiki.R;

/** Hosts the feedback menu under a toolbar whose back button leaves. */
public final class FeedbackActivity extends h.j {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.more_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ActionClickListener(1, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FeedbackFragment()).commit();
        }
    }
}
