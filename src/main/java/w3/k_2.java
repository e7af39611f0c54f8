package w3;

/** Stands for a boxed kotlin.Result (whose constructor is private); a is the value. */
public final class k_2 {
    public final Object a;

    public k_2(Object value) {
        this.a = value;
    }
}
