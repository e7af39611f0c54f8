package L3;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef (a final class); b is element. */
public class p_2 {
    public Object b;
}
