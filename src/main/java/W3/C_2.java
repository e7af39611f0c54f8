/*
 * Static calls passed on to kotlinx.coroutines builders and factories. The launch form r fills
 * Kotlin default arguments from a bit mask, and the scope factory returns its scope wrapped in
 * b4.d_2.
 */
package W3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Alias of the merged kotlinx.coroutines statics: BuildersKt, CompletableDeferredKt, CoroutineScopeKt. */
public final class C_2 {
    /**
     * Never instantiated; only the statics are used.
     */
    private C_2() {
    }

    /** withContext(context, block). */
    public static Object A(CoroutineContext context, Function2 block, Continuation continuation) {
        // Suspends the caller until block completes in context, then returns the block's result.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** runBlocking(context, block). */
    public static Object v(CoroutineContext context, Function2 block) throws InterruptedException {
        // Blocks the calling thread until block finishes and returns its result. Interrupting that
        // thread surfaces as InterruptedException.
        return BuildersKt.runBlocking(context, block);
    }

    /** launch with Kotlin default arguments: mask bit 1 = default context, bit 2 = default start. */
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // The mask picks which defaults to use. Mask 3 ignores both context and start and uses
        // EmptyCoroutineContext and CoroutineStart.DEFAULT. Mask 1 keeps the given start, mask 2
        // keeps the given context, and mask 0 behaves like q.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch(scope, context, start, block). */
    public static Job q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** CompletableDeferred() with no parent. */
    public static CompletableDeferred a() {
        // A null parent means no other job's cancellation cancels this deferred.
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** CoroutineScope(context). */
    public static b4.d_2 b(CoroutineContext context) {
        // CoroutineScope adds a Job when context has none, so the whole scope can be cancelled at
        // once.
        return new b4.d_2(CoroutineScopeKt.CoroutineScope(context));
    }
}
