package o4;

/** Alias of okhttp3.Response (another name of o4.F_2). */
public class Response extends F_2 {
    public Response(okhttp3.Response response) {
        super(response);
    }
}
