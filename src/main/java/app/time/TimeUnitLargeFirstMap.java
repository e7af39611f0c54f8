/*
 * Builds, once at class load, a table from each TimeUnitKind ordinal to a switch index, with DAYS
 * at 1 down through MICROSECONDS at 7.
 */
package app.time;

/**
 * Switch indices for {@link TimeUnitKind}, numbered from the largest unit down.
 */
public abstract class TimeUnitLargeFirstMap {
    public static final int[] $SwitchMap$time$TimeUnitKind;

    static {
        int[] indices = new int[TimeUnitKind.values().length];
        try {
            // Each assignment is guarded by NoSuchFieldError so the table still builds if a
            // constant is missing at run time; any ordinal not assigned keeps the value 0.
            indices[TimeUnitKind.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TimeUnitKind.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TimeUnitKind.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TimeUnitKind.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TimeUnitKind.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TimeUnitKind.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TimeUnitKind.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$time$TimeUnitKind = indices;
    }
}
