package app.runnables;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Room's InvalidationTracker observer registry (its observer map and lock are private
 * to Room): read only by ActionDispatcher's default branch (notifyInvalidatedObservers); nothing in
 * the app builds one.
 */
public class StartupTask {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, TaskEntry> entries = new LinkedHashMap<>();
}
