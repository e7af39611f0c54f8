/*
 * Continuation for SubscriberRegistry.loadState: q keeps the resumed value in result, sets the top
 * bit of label and hands itself back to loadState together with the owner.
 */
package app.page2;

import app.runnables.SubscriberRegistry;

public final class DownloadStateContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public String url;
    public final SubscriberRegistry owner;

    public DownloadStateContinuation(SubscriberRegistry subscriberRegistry, C3.c_2 completion) {
        super(completion);
        this.owner = subscriberRegistry;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SubscriberRegistry.loadState(this.owner, this);
    }
}
