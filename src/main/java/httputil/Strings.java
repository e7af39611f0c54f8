/*
 * Static calls into OkHttp's internal Util that format a string with arguments and check whether a
 * header name is sensitive.
 */
package httputil;

/** Alias of okhttp3.internal.Util: format and isSensitiveHeader. */
public abstract class Strings {
    public static String format(String format, Object... args) {
        return okhttp3.internal.Util.format(format, args);
    }

    public static boolean isSensitive(String name) {
        return okhttp3.internal.Util.isSensitiveHeader(name);
    }
}
