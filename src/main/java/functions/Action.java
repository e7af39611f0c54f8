package functions;

/** Alias of kotlin.jvm.functions.Function1 (see K3.l_2): implementers define invoke; perform and j hand on to it. */
public interface Action extends K3.l_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object j(Object value) {
        return invoke(value);
    }

    default Object perform(Object value) {
        return invoke(value);
    }
}
