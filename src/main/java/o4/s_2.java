package o4;

import okhttp3.HttpUrl;

/** Alias of okhttp3.HttpUrl.Builder. */
public final class s_2 {
    public HttpUrl.Builder builder;

    public s_2() {
        this.builder = new HttpUrl.Builder();
    }

    public s_2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** parse(base, input): the base is always null here; a bad url throws IllegalArgumentException. */
    public void d(t_2 base, String input) {
        this.builder = base != null ? base.url.resolve(input).newBuilder() : HttpUrl.get(input).newBuilder();
    }

    public t_2 b() {
        return new t_2(builder.build());
    }

    public void a(String name, String value) {
        builder.addQueryParameter(name, value);
    }
}
