/*
 * Unrelated static helpers, each a single call into a library. One returns a jsoup connection
 * wrapped in F4.f_2; the others return the library's results unchanged.
 */
package Z0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged static helpers; n is kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable. */
public final class f_2 {
    private f_2() {
    }

    public static KSerializer n(KSerializer serializer) {
        // getNullable wraps serializer so that null encodes and decodes as null. For example, a
        // String serializer then also accepts null.
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation). */
    public static kotlin.coroutines.Continuation q(kotlin.coroutines.Continuation continuation) {
        // Returns the continuation wrapped by its context's ContinuationInterceptor, or the
        // continuation itself if there is none.
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** org.jsoup.Jsoup.connect(url). */
    public static F4.f_2 f(String url) {
        return new F4.f_2(org.jsoup.Jsoup.connect(url));
    }

    /** com.google.android.material.color.MaterialColors.getColor(view, colorAttr). */
    public static int l(android.view.View view, int colorAttr) {
        // Resolves colorAttr from the view's theme and throws IllegalArgumentException when the
        // theme does not set it.
        return com.google.android.material.color.MaterialColors.getColor(view, colorAttr);
    }

    /** kotlin.ExceptionsKt.addSuppressed(exception, suppressed). */
    public static void c(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
