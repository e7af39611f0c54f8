/*
 * Produces a value chosen by kind when a() is called. Kinds 0 and 1 read the i0_2 held in
 * storeLazy and return its l() result when it is an androidx.lifecycle.l_2 with a non-null l().
 * Otherwise they fall back to l() of the HistoryFragment or NewsFragment in owner. Any other kind
 * treats owner as a W0.c_2 and storeLazy as a W0.b_2, and removes that listener from the tracker.
 */
package app.history;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.i0_2;
import news.ui.NewsFragment;

public final class OwnerDispatcher extends L3.k_2 implements K3.a_2 {
    public final int kind;
    public final Object owner;
    public final Object storeLazy;

    /**
     * The first argument becomes owner and the third becomes storeLazy, so callers must pass them
     * in that order.
     */
    public OwnerDispatcher(Object activityLazy, int kind, Object lazyOwner) {
        super(0);
        this.kind = kind;
        this.owner = activityLazy;
        this.storeLazy = lazyOwner;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                i0_2 value = (i0_2) ((w3.e_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 l = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                if (l != null) {
                    f0_2 factory = l.l();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((HistoryFragment) this.owner).l();
            }
            case 1: {
                i0_2 value = (i0_2) ((w3.e_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 l1 = value instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) value : null;
                if (l1 != null) {
                    f0_2 factory = l1.l();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((NewsFragment) this.owner).l();
            }
            default: {
                final X0.e_2 tracker = ((W0.c_2) this.owner).a;
                W0.b_2 listener = (W0.b_2) this.storeLazy;
                tracker.getClass();
                // Removal and the emptiness check share tracker.c's monitor. tracker.d() runs only
                // when this call actually removed the listener and d is then empty; removing an
                // absent listener does nothing.
                synchronized (tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return w3.x_2.a;
            }
        }
    }
}
