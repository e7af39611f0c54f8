package com.veltelix.osrswiki.testing;

import androidx.preference.PreferenceManager;

import app.offline.loader.BaseUrls;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import stubserver.WikiServer;

/** Starts the stub wiki server (stubs/) on a loopback port and points the app's base_url setting at it. */
public final class StubWiki extends ExternalResource {
    public WikiServer server;

    /**
     * One server for all tests of a class loader: the app keeps its HTTP clients and Retrofit services in
     * process-wide lazies built with the first base URL, so the port must stay the same from test to test.
     */
    private static WikiServer shared;

    @Override
    protected void before() throws Throwable {
        synchronized (StubWiki.class) {
            if (shared == null) shared = new WikiServer(Paths.get("stubs/data")).start(0);
        }
        server = shared;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(BaseUrls.KEY, server.baseUrl()).commit();
    }

}
