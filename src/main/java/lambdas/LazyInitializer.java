package lambdas;

/**
 * R8-merged lambda class giving a model's lazy child serializer: kind 24 (TocData) is
 * app.db.ServiceProvider's kind 24, kinds 19 and 20 (osrsRealmLink) are
 * app.readinglist.search.ServiceProvider's; a kotlin Function0 that hands on to them.
 */
public final class LazyInitializer implements K3.a_2 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 24) {
            return new app.db.ServiceProvider(kind).a();
        }
        return new app.readinglist.search.ServiceProvider(kind).call();
    }
}
