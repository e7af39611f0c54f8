package app.client;

/** Alias of okhttp3.OkHttpClient (o4.z_2); the no-argument form has OkHttp's defaults. */
public class Client extends o4.z_2 {
    public Client() {
        super(new o4.y_2());
    }
}
