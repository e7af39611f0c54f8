/*
 * Suspension frame for a PageController resume operation. It keeps a key and an index across
 * suspension, and on resumption it records the result, sets the sign bit of stateBits and
 * re-enters PageController.resume with itself.
 */
package app.page2;

import app.controller.PageController;
import coroutines.ContinuationFrame;

public final class ResolveContinuation extends ContinuationFrame {
    public Object savedResult;
    public int stateBits;

    // Values kept across suspension
    public String savedKey;
    public Integer savedIndex;
    public final PageController owner;

    public ResolveContinuation(PageController pageController, ContinuationFrame continuation) {
        super(continuation);
        this.owner = pageController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Only the sign bit is added; the other bits of stateBits are kept.
        stateBits |= (int)Integer.MIN_VALUE;
        return PageController.resume(this.owner, null, null, this);
    }
}
