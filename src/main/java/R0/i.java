package R0;

/** Alias of androidx.work.impl.Scheduler. */
public interface i extends androidx.work.impl.Scheduler {}
