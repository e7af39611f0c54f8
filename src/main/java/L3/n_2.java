package L3;

/** Stands for kotlin.jvm.internal.Ref.IntRef (a final class); b is element. */
public final class n_2 {
    public int b;
}
