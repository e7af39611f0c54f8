package core;

/** Alias of kotlin.Unit (an object, final there): INSTANCE = Unit.INSTANCE. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
