/*
 * Priority levels an InFlightPrewarm can hold and change while in flight.
 */
package app.prewarm;

public enum PrewarmPriority {
    PREWARM,
    FOREGROUND
}
