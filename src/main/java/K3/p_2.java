package K3;

/** Alias of kotlin.jvm.functions.Function2; i(a, b) is invoke(a, b). */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
