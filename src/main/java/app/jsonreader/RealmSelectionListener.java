package app.jsonreader;

/**
 * R8-merged name; here okhttp3.Dispatcher: timeout is maxRequestsPerHost, initialize() applies it
 * (setMaxRequestsPerHost promotes and runs waiting calls).
 */
public class RealmSelectionListener extends okhttp3.Dispatcher {
    public int timeout = 5;

    public void initialize() {
        setMaxRequestsPerHost(timeout);
    }
}
