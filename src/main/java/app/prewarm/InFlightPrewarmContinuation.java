/*
 * Saved state for the suspending ArticleFetcher.awaitPrewarm. It keeps the in-flight record and
 * the foreground flag across a suspension, and q stores the resumed value and calls awaitPrewarm
 * again with this object.
 */
package app.prewarm;

public final class InFlightPrewarmContinuation extends C3.c_2 {
    public final ArticleFetcher owner;
    public Object result;
    public int resumeLabel;
    public InFlightPrewarm inFlight;
    public boolean isForeground;

    public InFlightPrewarmContinuation(ArticleFetcher owner, C3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // flags the label so the suspend function resumes instead of starting over
        this.resumeLabel |= Integer.MIN_VALUE;
        return ArticleFetcher.awaitPrewarm(this.owner, null, false, this);
    }
}
