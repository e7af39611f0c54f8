/*
 * Builds the HTTP client configuration, resolving the settings object into a dispatcher before the
 * real builder is made.
 */
package client;

import app.jsonreader.RealmSelectionListener;

/** Alias of okhttp3.OkHttpClient.Builder (o4.y_2): settings is the dispatcher. */
public final class ClientConfigBuilder extends o4.y_2 {
    public Object settings;

    @Override
    public okhttp3.OkHttpClient.Builder toReal() {
        if (settings != null) {
            // A RealmSelectionListener contributes its dispatcher field, and any other non-null
            // settings object is used as it is.
            a = settings instanceof RealmSelectionListener ? ((RealmSelectionListener) settings).dispatcher : settings;
        }
        return super.toReal();
    }
}
