package coroutinecore;

/** Alias of kotlinx.coroutines.EventLoop: hands each member on to the thread's real event loop (useCount reads as 2^32 while its unconfined loop runs). */
public final class EventLoop {
    public final kotlinx.coroutines.EventLoop loop;
    public final long useCount;

    public EventLoop(kotlinx.coroutines.EventLoop loop) {
        this.loop = loop;
        this.useCount = loop.isUnconfinedLoopActive() ? 4294967296L : 0L;
    }

    public void dispatchUnconfined(kotlinx.coroutines.DispatchedTask task) {
        loop.dispatchUnconfined(task);
    }

    public void incrementUseCount(boolean unconfined) {
        loop.incrementUseCount(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        loop.decrementUseCount(unconfined);
    }

    public boolean processUnconfinedEvent() {
        return loop.processUnconfinedEvent();
    }
}
