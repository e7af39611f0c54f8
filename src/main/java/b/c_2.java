package b;

/** Alias of androidx.activity.Cancellable. */
public interface c_2 extends androidx.activity.Cancellable {
}
