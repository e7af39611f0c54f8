/*
 * Keeps the saved locals and resume label for a suspended ArticleRestorer.restore call; when
 * resumed, invokeStep stores the result, flags the label and re-enters restore with this object as
 * its continuation instead of fresh arguments.
 */
package app.page2;

import java.io.UnsupportedEncodingException;

import app.continuation.SuspendStep;
import kotlin.coroutines.Continuation;
import app.functions.Action;
import app.prewarm.ArticlePrewarmRequest;

public final class RestoreContinuation extends SuspendStep {
    /**
     * These mirror restore's parameters and are kept across suspension for the next entry.
     */
    public ArticlePrewarmRequest request;
    public Action action;
    public boolean enabled;
    public Object result;
    public int label;

    public final ArticleRestorer owner;

    public RestoreContinuation(final ArticleRestorer owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(final Object result) throws UnsupportedEncodingException {
        this.result = result;
        // The high bit marks this call as a resumption of the suspended restore.
        this.label |= Integer.MIN_VALUE;
        return ArticleRestorer.restore(this.owner, null, false, null, this);
    }
}
