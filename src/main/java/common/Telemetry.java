package common;

import androidx.fragment.app.FragmentActivity;

/**
 * R8-merged statics: addSuppressed is kotlin.ExceptionsKt.addSuppressed; prepare settles the
 * activity's pending fragment transactions before an article overlay is added.
 */
public final class Telemetry {
    private Telemetry() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static void prepare(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
