package http;

/** Alias of okhttp3.Response (o4.F_2) with code and cacheControl() as OkHttp's Kotlin source names them. */
public class Response extends o4.F_2 {
    public final int code;

    public Response(okhttp3.Response response) {
        super(response);
        this.code = response.code();
    }

    public CacheControl cacheControl() {
        return new CacheControl(response.cacheControl());
    }

    /** header(name) of the response. */
    public static String header(String name, Response response) {
        return response.response.header(name);
    }
}
