/*
 * Keeps the resume state of a suspended collect on a CollectingFlow: on resume it stores the
 * result, sets the sign bit of label and calls collect again with itself.
 */
package app.search;

import coroutineimpl.ContinuationBase;

import kotlin.coroutines.Continuation;

import flowops.CollectingFlow;

public final class CollectContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final CollectingFlow flow;

    public CollectContinuation(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
