/*
 * Wraps an OkHttp MediaType; a(default) returns the given default when the media type names no
 * charset or names one the runtime lacks.
 */
package o4;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Alias of okhttp3.MediaType; d is its type/subtype pattern. */
public final class v_2 {
    /**
     * Group 1 is the type and group 2 the subtype, so text/html yields text and html.
     */
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType mediaType;

    public v_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Charset a(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
