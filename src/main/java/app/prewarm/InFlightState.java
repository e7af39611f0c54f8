/*
 * Lifecycle stages of an InFlightPrewarm, which is created in QUEUED.
 */
package app.prewarm;

public enum InFlightState {
    QUEUED,
    RUNNING,
    CANCELING,
    FINISHED
}
