package diff;

/** Stands for androidx.concurrent.futures.AbstractFuture (the future an AtomicHelper updates); AbstractFuture's own type is not public, and OverlayUtils only names it. */
public class DiffCallback {
}
