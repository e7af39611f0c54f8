/*
 * Keeps one shared state value for a tracked constraint and notifies the registered listeners when
 * that value changes. Subclasses supply the initial state and start or stop tracking. Updates
 * enter through setState, which compares and stores the value under a lock. It then hands a
 * listener list and this tracker, inside a TaskRunnable, to the executor held by the
 * WorkProgressRepository.
 */
package constraints;

import app.runnables.TaskRunnable;

import dispatch.DispatchContinuation;

import work.WorkProgressRepository;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker {
    public final Context appContext;
    public Object state;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final WorkProgressRepository taskExecutor;

    public abstract Object getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, WorkProgressRepository workProgressRepository) {
        this.taskExecutor = workProgressRepository;
        // Keeps the application-level context, not the context passed in, for the tracker's
        // lifetime.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

    /**
     * The compare, store and post all happen under the lock, so two callers sending the same new
     * value post it only once.
     */
    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object currentState = this.state;
            // A null current state always counts as a change, so the first value, or a null
            // arriving after null, is stored and posted. A value equal to the current one posts
            // nothing.
            if (currentState == null || !currentState.equals(newState)) {
                this.state = newState;
                List listenerList = x3.i.H0(this.listeners);
                ((DispatchContinuation) this.taskExecutor.executor).execute(new TaskRunnable(listenerList, 6, this));
            }
        }
    }
}
