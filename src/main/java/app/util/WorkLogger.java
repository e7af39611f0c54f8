package app.util;

/** Alias of androidx.work.Logger (same as Q0.t_2). */
public final class WorkLogger extends Q0.t_2 {
    private WorkLogger() { super(androidx.work.Logger.get()); }
}
