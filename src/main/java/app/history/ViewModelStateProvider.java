/*
 * Resolves a value from the lazily held i0_2 when a() is called, with kind choosing between two
 * lookups. Even kinds 0 to 8 return the holder's z(). Every other kind returns m() when the holder
 * is an androidx.lifecycle.l_2, and otherwise k0.a_2.b. Construction only stores the w3.e_2;
 * getValue is called inside a(), on each call.
 */
package app.history;

import androidx.lifecycle.i0_2;

public final class ViewModelStateProvider extends L3.k_2 implements K3.a_2 {
    public final int kind;
    public final Object lazyOwner;

    /**
     * The order is owner first and kind second, unlike ValueProvider's (kind, source) constructor.
     */
    public ViewModelStateProvider(w3.e_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.lazyOwner = owner;
    }

    @Override
    public final Object a() {
        // A kind of 9 or any value outside 0 to 8, negatives included, takes the default branch,
        // which behaves like the odd kinds.
        return switch (this.kind) {
            case 0 -> ((i0_2) ((w3.e_2) lazyOwner).getValue()).z();
            case 1 -> {
                i0_2 value = (i0_2) ((w3.e_2) lazyOwner).getValue();
                androidx.lifecycle.l_2 factoryOwner = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                // The cast gives null for holders that are not androidx.lifecycle.l_2. For
                // example, kind 3 with such a holder returns k0.a_2.b without ever calling m().
                yield factoryOwner != null ? factoryOwner.m() : k0.a_2.b;
            }
            case 2 -> ((i0_2) ((w3.e_2) lazyOwner).getValue()).z();
            case 3 -> {
                i0_2 value = (i0_2) ((w3.e_2) lazyOwner).getValue();
                androidx.lifecycle.l_2 factoryOwner = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                yield factoryOwner != null ? factoryOwner.m() : k0.a_2.b;
            }
            case 4 -> ((i0_2) ((w3.e_2) lazyOwner).getValue()).z();
            case 5 -> {
                i0_2 value = (i0_2) ((w3.e_2) lazyOwner).getValue();
                androidx.lifecycle.l_2 factoryOwner = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                yield factoryOwner != null ? factoryOwner.m() : k0.a_2.b;
            }
            case 6 -> ((i0_2) ((w3.e_2) lazyOwner).getValue()).z();
            case 7 -> {
                i0_2 value = (i0_2) ((w3.e_2) lazyOwner).getValue();
                androidx.lifecycle.l_2 factoryOwner = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                yield factoryOwner != null ? factoryOwner.m() : k0.a_2.b;
            }
            case 8 -> ((i0_2) ((w3.e_2) lazyOwner).getValue()).z();
            default -> {
                i0_2 value = (i0_2) ((w3.e_2) lazyOwner).getValue();
                androidx.lifecycle.l_2 factoryOwner = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                yield factoryOwner != null ? factoryOwner.m() : k0.a_2.b;
            }
        };
    }
}
