package H;

import androidx.core.graphics.Insets;

/** Alias of androidx.core.graphics.Insets (final there): a = left, b = top, c = right, d = bottom. */
public final class c_2 {
    public final Insets insets;
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c_2(Insets insets) {
        this.insets = insets;
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }
}
