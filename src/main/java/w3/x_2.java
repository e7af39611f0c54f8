package w3;

import kotlin.Unit;

/** Alias of kotlin.Unit (a final class): a and INSTANCE are Unit.INSTANCE. */
public class x_2 {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
}
