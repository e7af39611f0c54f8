package F4;

import java.io.Closeable;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Several library statics merged under one name: kotlin.ranges.RangesKt, kotlin.io.CloseableKt, kotlin.collections.SetsKt; and jsoup Validate (J, L). */
public class i {

    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static double m(double value, double minimumValue, double maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float n(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Set S(Object element) {
        return SetsKt.setOf(element);
    }

    /** step(progression, step): the obfuscated member takes the step first. */
    public static Q3.a_2 T(int step, IntProgression progression) {
        IntProgression stepped = RangesKt.step(progression, step);
        return new Q3.a_2(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    public static Q3.a_2 V(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new Q3.c_2(range.getFirst(), range.getLast(), range.getStep());
    }

    /** jsoup Validate.notEmptyParam(string, param). */
    public static void J(String string, String param) {
        org.jsoup.helper.Validate.notEmptyParam(string, param);
    }

    /** jsoup Validate.notNullParam(object, param): the obfuscated member takes the parameter name first. */
    public static void L(String param, Object object) {
        org.jsoup.helper.Validate.notNullParam(object, param);
    }

    /** ActivityCompat.finishAfterTransition(activity): ends the activity after a back swipe. */
    public static void N(android.app.Activity activity) {
        androidx.core.app.ActivityCompat.finishAfterTransition(activity);
    }
}
