package w3;

/** Stands for kotlin.Pair (a final class) where the project makes and reads its own pairs: b is first, c is second. */
public class i {
    public final Object b;
    public final Object c;

    public i(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
