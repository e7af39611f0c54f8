package k0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Alias of androidx.lifecycle.viewmodel.CreationExtras.Empty (b = INSTANCE). */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
