package R0;

import androidx.work.Logger;

/** Alias of androidx.work.impl.Schedulers: a = its log TAG. */
public final class l_2 {
    public static final String a = Logger.tagWithPrefix("Schedulers");
}
