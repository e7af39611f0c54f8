package Q0;

import java.io.Reader;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.TextStreamsKt;

/** Several library statics merged under one name; here kotlin.comparisons.ComparisonsKt and kotlin.io.TextStreamsKt. */
public class D_2 {

    public static String B(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static Comparator h(Comparator comparator, Comparator next) {
        return ComparisonsKt.then(comparator, next);
    }

    public static int i(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
