/*
 * Extends LifecycleRegistry so that the public field d follows its current state after each change
 * made through these two methods.
 */
package androidx.lifecycle;

/** Alias of androidx.lifecycle.LifecycleRegistry (d = current state, a = addObserver). */
public class z_2 extends LifecycleRegistry {
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;

    public z_2(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        d = getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        // The state is read back after the super call, so d holds the resulting state: ON_START,
        // for example, leaves STARTED.
        d = getCurrentState();
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
