package androidx.lifecycle;

/** Alias of androidx.lifecycle.ViewModel. */
public abstract class d0_2 extends ViewModel {
}
