package app.runnables;

/** Stand-in for Room's InvalidationTracker observer wrapper (private to Room): the entries of StartupTask. */
public class TaskEntry {
}
