package client;

/** Alias of okhttp3.OkHttpClient (o4.z_2). */
public final class ClientConfig extends o4.z_2 {
    public ClientConfig(ClientConfigBuilder builder) {
        super(builder);
    }
}
