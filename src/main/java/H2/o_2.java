package H2;

import app.history.ValueProvider;

/** app.history.ValueProvider under a second name (R8 gave the same Function0 two): a() hands on to it. */
public final class o_2 implements K3.a_2 {
    private final ValueProvider provider;

    public o_2(int kind, Object source) {
        this.provider = new ValueProvider(kind, source);
    }

    @Override
    public Object a() {
        return provider.a();
    }
}
