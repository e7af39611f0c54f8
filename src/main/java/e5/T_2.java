/*
 * Holds a Retrofit instance, and b builds a service implementation from an interface through it.
 */
package e5;

import retrofit2.Retrofit;

/** Alias of retrofit2.Retrofit. */
public final class T_2 {
    public final Retrofit retrofit;

    public T_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create(service). */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
