package L3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Alias of kotlin.jvm.internal.FunctionReferenceImpl; c is the bound receiver, the last int is R8's merge kind. */
public class i extends FunctionReferenceImpl implements w3.c_2 {
    public final Object c;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.c = receiver;
    }
}
