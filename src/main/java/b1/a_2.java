package b1;

/** Alias of androidx.work.impl.utils.futures.AbstractFuture.Cancellation (the value of a cancelled future). */
public final class a_2 {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public a_2(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
