package com.veltelix.osrswiki.donate;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.ui.fragment.ActionClickListener;
import app.ui.fragment.DonateFragment;

import com.veltelix.osrswiki.R;

/** Hosts the donate screen under a toolbar whose back button leaves. */
public final class DonateActivity extends h.j {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.more_donate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ActionClickListener(0, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DonateFragment()).commit();
        }
    }
}
