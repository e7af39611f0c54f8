package app.runtime;

/** Alias of kotlin.jvm.internal.FunctionReferenceImpl under another name; see L3.i. */
public class BoundFunction extends L3.i {
    public BoundFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
