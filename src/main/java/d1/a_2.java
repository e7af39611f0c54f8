package d1;

import androidx.work.Logger;

/** Alias of androidx.work.impl.workers.ConstraintTrackingWorkerKt: a = its log TAG. */
public final class a_2 {
    public static final String a = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
