/*
 * Resumption object for ArticleRestorer.restore; the state field is not set here.
 */
package app.page2;

public final class ResumableContinuation extends C3.c_2 {
    public K3.l_2 state;
    public Object result;
    public int label;
    public final ArticleRestorer owner;

    public ResumableContinuation(ArticleRestorer owner, C3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.restore(null, null, this);
    }
}
