package app.offline.loader;

/** The bound function reference ResourceLoader.Companion::defaultClient (the name, signature and ints of the compiled reference are kept only in the constructor's shape), as a Function0. */
public final class RealmPresentation implements K3.a_2 {
    public final Object receiver;

    public RealmPresentation(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int merged) {
        this.receiver = receiver;
    }

    @Override
    public Object a() {
        return ((ResourceLoaderFactory) receiver).defaultClient();
    }
}
