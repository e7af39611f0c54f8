/*
 * Back-gesture callback holding an enabled flag, a listener notified when that flag changes, a
 * list of cancellables, and a type code with an owner object. The type code decides what
 * cancelBackTransition does. The boolean constructor starts with no type. The (int, Object) form
 * starts enabled. The g0.O_2 form starts disabled with type 3 and that object as owner.
 */
package app.page2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class PredictiveBackCallback {
    public final CopyOnWriteArrayList cancellables;
    public boolean enabled;
    public L3.i enabledChangedCallback;
    public int callbackType;
    public Object owner;

    public PredictiveBackCallback(int callbackType, Object owner) {
        this(true);
        this.callbackType = callbackType;
        this.owner = owner;
    }

    public PredictiveBackCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public final void onBackStarted() {
    }

    public void cancelBackTransition() {
        // Only type 3 acts. Its case falls into an empty default, so every other type returns
        // without effect.
        switch (this.callbackType) {
            case 3:
                g0.O_2 fragmentManager = (g0.O_2) this.owner;
                if (g0.O_2.L(3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }

                if (g0.O_2.L(3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                }

                g0.a_2 transition = fragmentManager.h;
                // With no pending transition in h, nothing beyond the logging happens.
                if (transition != null) {
                    transition.s = false;
                    transition.d();
                    g0.a_2 pending = fragmentManager.h;
                    E.a_2 restoreAction = new E.a_2(15, fragmentManager);
                    // The list is created on first use so the restore action can always be
                    // appended.
                    if (pending.q == null) {
                        pending.q = new ArrayList<>();
                    }
                    pending.q.add(restoreAction);
                    fragmentManager.h.e();
                    // The i flag is true only while A(true) and F() run.
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.F();
                    fragmentManager.i = false;
                    // Clearing h makes a repeated call a no-op.
                    fragmentManager.h = null;
                }
            default:
        }
    }

    public final void setEnabled(boolean value) {
        // The flag is updated before the callback runs, so the callback reads the new value.
        this.enabled = value;
        L3.i callback = this.enabledChangedCallback;
        if (callback != null) {
            ((K3.a_2) callback).a();
        }

    }

    public final void cancelAll() {
        // A CopyOnWriteArrayList iterator walks a snapshot, so entries added or removed during
        // cancel() neither throw nor change this loop.
        Iterator iterator = this.cancellables.iterator();

        while (iterator.hasNext()) {
            b.c_2 cancellable = (b.c_2) iterator.next();
            cancellable.cancel();
        }

    }

    public PredictiveBackCallback(g0.O_2 host) {
        this(false);
        this.callbackType = 3;
        this.owner = host;
    }
}
