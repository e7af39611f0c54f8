package Q0;

import androidx.work.ExistingWorkPolicy;

/** Alias of androidx.work.ExistingWorkPolicy (same constants; real() gives the library value). */
public enum i {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE;

    public ExistingWorkPolicy real() {
        return ExistingWorkPolicy.valueOf(name());
    }
}
