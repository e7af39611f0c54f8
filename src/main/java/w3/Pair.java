package w3;

/** Stands for kotlin.Pair under another name (see w3.i); first and second are b and c. */
public class Pair extends i {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
