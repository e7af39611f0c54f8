package com.veltelix.osrswiki

import android.app.Application

/** The application: the process-wide services its screens and workers reach through [instance]. */
class OSRSWikiApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmField
        var instance: OSRSWikiApp? = null
    }
}
