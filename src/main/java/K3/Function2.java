package K3;

/** Alias of kotlin.jvm.functions.Function2 under another name; an implementer defines either invoke or i. */
public interface Function2 extends p_2 {
    @Override
    default Object i(Object first, Object second) {
        return invoke(first, second);
    }
}
