/*
 * Static entry points into androidx.paging: shouldPrioritize tells whether a new viewport hint
 * outranks the previous one for a load type, and buildFlow returns the flow a PagingLambda builds
 * by its kind.
 */
package paging;

import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

/** Alias of androidx.paging.HintHandlerKt (shouldPrioritize = shouldPrioritizeOver) and FlowExtKt (buildFlow = simpleMapLatest, through PagingLambda). */
public final class PagingUtils {
    public static boolean shouldPrioritize(ViewportHint hint, ViewportHint previous, LoadType loadType) {
        return HintHandlerKt.shouldPrioritizeOver(hint, previous, loadType);
    }

    public static kotlinx.coroutines.flow.Flow buildFlow(PagingLambda block) {
        return block.flow();
    }
}
