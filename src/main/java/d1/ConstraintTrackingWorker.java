package d1;

/**
 * Alias of androidx.work.impl.workers.ConstraintTrackingWorker as far as its lambdas read it (the
 * library class is final and these fields are private): g = lock, h = areConstraintsUnmet, i = future.
 */
public final class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public final b1.k_2 i = new b1.k_2();
}
