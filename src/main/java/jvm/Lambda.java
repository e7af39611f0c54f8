package jvm;

/** Alias of kotlin.jvm.internal.Lambda under another name; see L3.k_2. */
public abstract class Lambda extends L3.k_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
