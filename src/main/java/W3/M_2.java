package W3;

/** Alias of kotlinx.coroutines.Dispatchers (a = Default). */
public final class M_2 {
    public static final d4.f_2 a = new d4.f_2();

    private M_2() {
    }
}
