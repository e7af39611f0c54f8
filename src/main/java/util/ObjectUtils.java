package util;

/** Alias of glide Util: equal is bothNullOrEqual. */
public abstract class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return com.bumptech.glide.util.Util.bothNullOrEqual(a, b);
    }
}
