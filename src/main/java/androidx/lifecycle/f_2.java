package androidx.lifecycle;

/** Alias of androidx.lifecycle.Lifecycle, as RequestEglHolder's kind 2 holds it. */
public abstract class f_2 extends Lifecycle {
}
