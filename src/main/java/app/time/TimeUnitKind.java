package app.time;

import java.util.concurrent.TimeUnit;

/**
 * Alias of java.util.concurrent.TimeUnit, the enum the two switch maps in this package index
 * (javac's $SwitchMap$ naming). An enum can't be subclassed, so its constants and values() are
 * handed on.
 */
public final class TimeUnitKind {
    public static final TimeUnit NANOSECONDS = TimeUnit.NANOSECONDS;
    public static final TimeUnit MICROSECONDS = TimeUnit.MICROSECONDS;
    public static final TimeUnit MILLISECONDS = TimeUnit.MILLISECONDS;
    public static final TimeUnit SECONDS = TimeUnit.SECONDS;
    public static final TimeUnit MINUTES = TimeUnit.MINUTES;
    public static final TimeUnit HOURS = TimeUnit.HOURS;
    public static final TimeUnit DAYS = TimeUnit.DAYS;

    private TimeUnitKind() {
    }

    public static TimeUnit[] values() {
        return TimeUnit.values();
    }
}
