package S2;

/** Alias of okhttp3.Request: b url (o4.t_2), c method, d headers (o4.r_2), e body; f is the job slot of the merged holder that WikiTaskCoroutine uses. */
public class F2 {
    public okhttp3.Request request;
    public Object b, c, d, e, f;

    public F2() {
    }

    public F2(okhttp3.Request request) {
        this.request = request;
        this.b = new o4.t_2(request.url());
        this.c = request.method();
        this.d = new o4.r_2(request.headers());
        this.e = request.body();
    }

    /** newBuilder(). */
    public B2.d_2 m() {
        return new B2.d_2(this);
    }

    @Override
    public String toString() {
        return request != null ? request.toString() : super.toString();
    }
}
