/*
 * Java entry point for launching a coroutine in a scope. Every argument, including mask, passes
 * unchanged to W3.C_2.r, and its Job is returned.
 */
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Alias of kotlinx.coroutines.BuildersKt: launch with Kotlin default arguments (see W3.C_2.r). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return W3.C_2.r(scope, context, start, block, mask);
    }
}
