package runtime;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef (a final class); value is element. */
public class BooleanHolder {
    public Object value;
}
