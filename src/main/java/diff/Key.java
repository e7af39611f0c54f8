package diff;

/** Stands for AbstractFuture.Listener (a listener of the future); AbstractFuture's own type is not public, and OverlayUtils only names it. */
public class Key {
}
