package K3;

/** Alias of kotlin.jvm.functions.Function1; j(x) is invoke(x). */
public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
