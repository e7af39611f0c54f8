package functions;

/** Alias of kotlin.jvm.functions.Function0 (see K3.a_2): implementers define call. */
public interface ActionCallback extends K3.a_2 {
    Object call();

    @Override
    default Object a() {
        return call();
    }
}
