/*
 * Wraps okhttp3 Headers and passes lookup, size, iteration and printing to it. a returns the last
 * value for a name, matched without regard to case, or null if there is none.
 */
package o4;

import java.util.Iterator;

import okhttp3.Headers;

/** Alias of okhttp3.Headers. */
public final class r_2 implements Iterable {
    public final Headers headers;

    public r_2(Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }

    public O0.c_2 c() {
        // newBuilder copies the headers, so edits made through the returned builder do not change
        // these headers.
        return new O0.c_2(headers.newBuilder());
    }

    public int size() {
        return headers.size();
    }

    @Override
    public Iterator iterator() {
        return headers.iterator();
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
