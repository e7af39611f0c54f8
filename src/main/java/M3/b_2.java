package M3;

/** Alias of kotlin.jvm.internal.markers.KMutableIterable. */
public interface b_2 extends kotlin.jvm.internal.markers.KMutableIterable {
}
