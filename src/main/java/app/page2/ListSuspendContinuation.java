/*
 * Continuation for SubscriberRegistry.loadList: q keeps the resumed value in result, sets the top
 * bit of label and calls loadList on the owner with two null arguments and itself.
 */
package app.page2;

import java.util.List;

import app.runnables.SubscriberRegistry;

public final class ListSuspendContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public List items;
    public final SubscriberRegistry owner;

    public ListSuspendContinuation(SubscriberRegistry subscriberRegistry, C3.c_2 completion) {
        super(completion);
        this.owner = subscriberRegistry;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(null, null, this);
    }
}
