package P;

import androidx.core.view.WindowInsetsCompat;

/** Alias of androidx.core.view.WindowInsetsCompat (final there): a = its impl (f = getInsets), b = CONSUMED. */
public final class x0_2 {
    public static final x0_2 b = new x0_2(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final Impl a;

    public x0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    /** WindowInsetsCompat.Impl. */
    public final class Impl {
        /** getInsets(typeMask). */
        public H.c_2 f(int typeMask) {
            return new H.c_2(insets.getInsets(typeMask));
        }
    }
}
