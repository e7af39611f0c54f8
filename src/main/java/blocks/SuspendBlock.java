package blocks;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.SuspendLambda under another name (see coroutines.SuspendBlock). */
public abstract class SuspendBlock extends coroutines.SuspendBlock {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
