package A2;

/** R8-merged lambda class: the same kinds as app.db.ServiceProvider, as a kotlin Function0 that hands on to it. */
public final class a_2 implements K3.a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new app.db.ServiceProvider(kind).a();
    }
}
