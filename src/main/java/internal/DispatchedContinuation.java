/*
 * Wraps a coroutine continuation so that resuming it goes through a coroutine dispatcher. When the
 * dispatcher needs a dispatch, resumeWith stores the result in state and hands this object to the
 * dispatcher as a task. Otherwise it resumes the continuation directly on the current thread's
 * event loop, with the continuation's thread-context elements installed. takeState gives the
 * stored result to the task runner and resets state to the UNDEFINED marker, so each stored result
 * is taken once.
 */
package internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import continuations.ContinuationImpl;
import continuations.CoroutineStackFrame;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutinecore.CoroutineLauncher;
import coroutinecore.DispatchedTask;
import coroutinecore.EventLoop;
import coroutinecore.ThreadLocalEventLoop;

import lang.ResultKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, Continuation {
    /**
     * Atomic access to the reusable-continuation field by its name, so the string must match the
     * declared field exactly.
     */
    public static final AtomicReferenceFieldUpdater reusableCancellableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    public final ContinuationImpl continuation;
    public final CoroutineDispatcher dispatcher;
    /**
     * Thread-context elements, computed once from the continuation's context and passed to
     * updateThreadContext on each direct resume.
     */
    public final Object countOrElement;
    public Object state;
    private volatile Object _reusableCancellableContinuation$volatile;

    public DispatchedContinuation(CoroutineDispatcher coroutineDispatcher, ContinuationImpl continuationImpl) {
        // The task is created with resume mode -1, and resumeWith sets resumeMode to 0 before each
        // dispatch or queueing.
        super(-1);
        this.dispatcher = coroutineDispatcher;
        this.continuation = continuationImpl;
        this.state = CoroutineSupport.UNDEFINED;
        this.countOrElement = CoroutineSupport.threadContextElements(continuationImpl.getContext());
    }

    @Override // continuations.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override // coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override // coroutinecore.DispatchedTask
    public final Object takeState() {
        Object obj = this.state;
        this.state = CoroutineSupport.UNDEFINED;
        return obj;
    }

    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + CoroutineLauncher.toDebugString(this.continuation) + ']';
    }

    @Override // coroutinecore.DispatchedTask
    public final Continuation getContinuation() {
        return this;
    }

    @Override // coroutines.Continuation
    public final void resumeWith(Object obj) {
        Throwable a = ResultKt.exceptionOrNull(obj);
        // A failed result is wrapped in CompletedExceptionally, so the stored state tells a
        // failure apart from a plain value. A successful value is stored as is.
        Object completedExceptionally = a == null ? obj : new CompletedExceptionally(a, false);
        ContinuationImpl continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        Object completedExceptionally2 = this.dispatcher;
        if (CoroutineSupport.isDispatchNeeded((CoroutineDispatcher) completedExceptionally2, context)) {
            this.state = completedExceptionally;
            this.resumeMode = 0;
            CoroutineSupport.dispatch((CoroutineDispatcher) completedExceptionally2, continuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // incrementUseCount(true) below raises the count into this range. A value at or above 2^32
        // therefore means a direct resume is already running on this thread, so the task is queued
        // on the loop instead of resuming on a deeper stack.
        if (eventLoop.useCount >= 4294967296L) {
            this.state = completedExceptionally;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext context2 = continuation.getContext();
            // The thread-context elements are installed only around the direct resume, and the
            // finally block restores them even if the continuation throws.
            Object n = CoroutineSupport.updateThreadContext(context2, this.countOrElement);
            try {
                continuation.resumeWith(obj);
            } finally {
                CoroutineSupport.restoreThreadContext(context2, n);
            }
            // Runs any tasks that were queued on the loop during the resume before the use count
            // is released.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th2) {
            // A throwable from the resume or the drain goes to handleFatalException. The use count
            // is decremented once on both the normal path and the rethrow path.
            try {
                handleFatalException(th2);
            } catch (Throwable th3) {
                eventLoop.decrementUseCount(true);
                throw th3;
            }
        }
        eventLoop.decrementUseCount(true);
    }
}
