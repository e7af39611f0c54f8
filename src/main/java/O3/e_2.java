package O3;

import java.util.Random;
import kotlin.random.PlatformRandomKt;

/** Alias of kotlin.random.Random: b is Random.Default, c.a() the java.util.Random view of it. */
public class e_2 {
    public static final kotlin.random.Random b = kotlin.random.Random.Default;
    public static final e_2 c = new e_2();

    public Random a() {
        return PlatformRandomKt.asJavaRandom(b);
    }
}
