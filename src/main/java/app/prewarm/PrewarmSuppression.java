/*
 * Possible values of ArticlePrewarmDecision.suppression, as returned by PrewarmPolicy.decide.
 */
package app.prewarm;

public enum PrewarmSuppression {
    NONE,
    APP_BACKGROUND,
    NETWORK_UNAVAILABLE,
    POWER_SAVE,
    THERMAL,
    DEBUG_DISABLED
}
