package diff;

/** Stands for AbstractFuture.Waiter (a thread waiting on the future); AbstractFuture's own type is not public, and OverlayUtils only names it. */
public class Item {
}
