/*
 * Adapts ArticleRestorer.restore to a four-argument QuadFunction: the receiver bound at
 * construction through BoundFunction is the restorer, and each call casts its untyped arguments to
 * a prewarm request, a boolean, an Action and a Continuation before delegating.
 */
package app.page2;

import java.io.UnsupportedEncodingException;

import kotlin.coroutines.Continuation;
import app.functions.Action;
import app.functions.QuadFunction;
import app.prewarm.ArticlePrewarmRequest;
import app.runtime.BoundFunction;

public final class ArticleRestoreFunction extends BoundFunction implements QuadFunction {
    public ArticleRestoreFunction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, boundReceiver, owner, name, signature, flags, extraFlags);
    }

    /**
     * Arguments of the wrong type throw ClassCastException, and a null flag throws on unboxing.
     */
    public final Object invoke(Object request, Object flag, Object action, Object continuation) {
        ArticlePrewarmRequest prewarmRequest = (ArticlePrewarmRequest) request;
        boolean booleanValue = (Boolean) flag;
        Action callback = (Action) action;
        Continuation handle = (Continuation) continuation;
        return ArticleRestorer.restore((ArticleRestorer) this.receiver, prewarmRequest, booleanValue, callback, handle);
    }
}
