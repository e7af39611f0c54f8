package reporting;

import org.maplibre.android.MapStrictMode;

/** Alias of org.maplibre.android.MapStrictMode: report is strictModeViolation. */
public abstract class ErrorReporter {
    public static void report(Throwable throwable) {
        MapStrictMode.strictModeViolation(throwable);
    }
}
