package paging;

import androidx.paging.FlowExtKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The two paging flow blocks of CachedPagingData.cachedIn, merged (kind 1: simpleMapLatest(upstream,
 * transform), built by PagingUtils.buildFlow; kind 0: simpleRunningReduce(upstream, operation),
 * collected into the collector this block is invoked with). Both hand on to androidx.paging.FlowExtKt.
 */
public final class PagingLambda implements Function2<Object, Continuation, Object> {
    public final Object upstream;
    public final Object operation;
    public final int kind;

    public PagingLambda(Object upstream, Object operation, Continuation continuation, int kind) {
        this.upstream = upstream;
        this.operation = operation;
        this.kind = kind;
    }

    /** The flow this block stands for. */
    public Flow flow() {
        if (kind == 1) {
            return FlowExtKt.simpleMapLatest((Flow) upstream, (Function2) operation);
        }
        return FlowExtKt.simpleRunningReduce((Flow) upstream, (Function3) operation);
    }

    @Override
    public Object invoke(Object collector, Continuation continuation) {
        return flow().collect((FlowCollector) collector, continuation);
    }
}
