package Q0;

import java.io.Reader;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.io.TextStreamsKt;

/** Several library statics merged under one name; here kotlin.comparisons.ComparisonsKt, kotlin.io.TextStreamsKt and kotlinx.serialization.json.JsonKt (d). */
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

    /** JsonKt.Json(Json.Default, block): the block sets the kept builder flags (see l4.h_2). */
    public static l4.q_2 d(Function1 block) {
        l4.j from = l4.c_2.d.a;
        l4.h_2 builder = new l4.h_2();
        builder.a = from.c;
        builder.b = from.a;
        builder.c = from.b;
        block.invoke(builder);
        return new l4.q_2(new l4.j(builder.b, builder.c, builder.a, from.d, from.e, from.f, from.g), l4.c_2.d.b);
    }
}
