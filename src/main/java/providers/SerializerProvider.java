package providers;

/** R8-merged lambda class: the same kinds as app.readinglist.search.ServiceProvider, as a kotlin Function0 that hands on to it. */
public final class SerializerProvider implements K3.a_2 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new app.readinglist.search.ServiceProvider(kind).call();
    }
}
