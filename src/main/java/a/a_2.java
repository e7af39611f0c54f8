package a;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** R8-merged statics: p and lazy are kotlin.LazyKt.lazy(mode, initializer); m and e are appcompat / core view helpers. */
public class a_2 {
    public static w3.e_2 p(w3.g_2 mode, Function0<?> initializer) {
        return p(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    public static w3.e_2 p(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new w3.m_2(lazy(mode, initializer));
    }

    public static Lazy<Object> lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return LazyKt.lazy(mode, (Function0<Object>) initializer);
    }

    /** okhttp3.internal.http.HttpMethod.permitsRequestBody. */
    public static boolean u(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    /** androidx.appcompat.content.res.AppCompatResources.getDrawable. */
    public static android.graphics.drawable.Drawable m(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    /** androidx.core.view.ViewCompat.setAccessibilityHeading: a row with no sub-content is a heading. */
    public static void e(android.view.View view, boolean isHeading) {
        androidx.core.view.ViewCompat.setAccessibilityHeading(view, isHeading);
    }
}
