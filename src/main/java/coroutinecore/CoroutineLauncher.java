/*
 * Static entry points to two kotlinx.coroutines helpers. launch starts block in scope with the
 * given context and start mode and returns its Job; toDebugString renders a continuation as text
 * for logs. Neither adds any behaviour of its own.
 */
package coroutinecore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;

/** Alias of the merged kotlinx.coroutines statics BuildersKt.launch and DebugStringsKt.toDebugString. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static String toDebugString(Continuation continuation) {
        return DebugStringsKt.toDebugString(continuation);
    }
}
