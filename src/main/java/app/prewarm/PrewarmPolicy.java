/*
 * Supplies the current suppression reason and concurrency limit as one ArticlePrewarmDecision.
 */
package app.prewarm;

public interface PrewarmPolicy {

    ArticlePrewarmDecision decide();
}
