/*
 * Immutable pair returned by PrewarmPolicy.decide, holding the suppression reason for prewarming
 * and the concurrency limit, with value equality over both.
 */
package app.prewarm;

public final class ArticlePrewarmDecision {
    public final PrewarmSuppression suppression;
    /**
     * Stored as given; the constructor checks no range, so a zero or negative limit passes
     * through.
     */
    public final int maxConcurrent;

    public ArticlePrewarmDecision(PrewarmSuppression suppression, int maxConcurrent) {
        L3.j.e("suppression", suppression);
        this.suppression = suppression;
        this.maxConcurrent = maxConcurrent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof ArticlePrewarmDecision)) {
                return false;
            }
            ArticlePrewarmDecision articlePrewarmDecision = (ArticlePrewarmDecision) obj;
            // Enum constants are singletons, so an identity comparison is enough here.
            if (this.suppression != articlePrewarmDecision.suppression) {
                return false;
            }
            return this.maxConcurrent == articlePrewarmDecision.maxConcurrent;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxConcurrent) + (this.suppression.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArticlePrewarmDecision(suppression=" + this.suppression + ", maxConcurrent=" + this.maxConcurrent + ")";
    }
}
