package androidx.lifecycle;

/** Alias of androidx.lifecycle.Lifecycle.State (its constants). */
public final class r_2 {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;

    private r_2() {
    }
}
