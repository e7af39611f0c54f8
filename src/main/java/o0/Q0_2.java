package o0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Room's withTransaction block (suspend CoroutineScope.() -> R): runs the caller's suspend block. */
public final class Q0_2 implements Function2<Object, Continuation, Object> {
    public final Function1 block;

    public Q0_2(Function1 block, Continuation continuation) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return block.invoke(continuation);
    }
}
