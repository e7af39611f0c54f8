package map.underground;

/** The Json{} builder block of the realm-state store (ignoreUnknownKeys and isLenient on), as a Function1 over l4.h_2. */
public final class HistoryFragment implements K3.l_2 {
    public final int kind;

    public HistoryFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        l4.h_2 builder = (l4.h_2) value;
        builder.b = true;
        builder.c = true;
        return kotlin.Unit.INSTANCE;
    }
}
