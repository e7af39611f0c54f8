package app.jsonreader;

/**
 * R8-merged name; here okhttp3.Dispatcher (final, so held): timeout is maxRequestsPerHost,
 * initialize() applies it (setMaxRequestsPerHost promotes and runs waiting calls).
 */
public class RealmSelectionListener {
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
    public int timeout = 5;

    public void initialize() {
        dispatcher.setMaxRequestsPerHost(timeout);
    }
}
