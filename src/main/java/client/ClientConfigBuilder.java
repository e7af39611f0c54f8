package client;

/** Alias of okhttp3.OkHttpClient.Builder (o4.y_2): settings is the dispatcher. */
public final class ClientConfigBuilder extends o4.y_2 {
    public okhttp3.Dispatcher settings;

    @Override
    public okhttp3.OkHttpClient.Builder toReal() {
        if (settings != null) {
            a = settings;
        }
        return super.toReal();
    }
}
