/*
 * Runs a suspend block inside a Room transaction on the thread that executes this runnable, then
 * hands the block's result or failure back to the waiting coroutine. The caller builds it from
 * that coroutine's context and continuation and posts it to a thread. run then blocks that thread
 * until the transaction ends.
 */
package calc;

import androidx.room.RoomDatabase;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

/** Room's transaction-thread runnable: runs the block with RoomDatabase.runInTransaction on this thread and resumes the caller. */
public final class TransactionRunnable implements Runnable {
    private final CoroutineContext context;
    private final CancellableContinuation continuation;
    private final RoomDatabase database;
    private final Function2 block;

    public TransactionRunnable(CoroutineContext context, CancellableContinuation continuation, RoomDatabase database,
            Function2 block, int kind) {
        this.context = context;
        this.continuation = continuation;
        this.database = database;
        this.block = block;
    }

    @Override
    public void run() {
        try {
            // Removing the interceptor key makes runBlocking drive the block on this thread's own
            // event loop rather than dispatching it elsewhere, so the work stays on the thread
            // that holds the transaction.
            Object result = database.runInTransaction(
                    () -> BuildersKt.runBlocking(context.minusKey(ContinuationInterceptor.Key), block));
            continuation.resumeWith(result);
        } catch (Throwable e) {
            // Any throwable, from the block or from the commit, cancels the continuation with that
            // cause instead of resuming it.
            continuation.cancel(e);
        }
    }
}
