package app;

import android.content.Context;

import com.veltelix.osrswiki.OSRSWikiApp;

/** The running application, for code that has no Context of its own. */
public class AppContextProvider {
    public static OSRSWikiApp getApp() {
        return OSRSWikiApp.instance;
    }

    public static OSRSWikiApp getInstance() {
        return OSRSWikiApp.instance;
    }

    public static Context getContext() {
        return OSRSWikiApp.instance;
    }

    public static Context appContext() {
        return OSRSWikiApp.instance;
    }
}
