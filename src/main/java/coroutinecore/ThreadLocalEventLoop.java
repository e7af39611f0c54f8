package coroutinecore;

/** Alias of kotlinx.coroutines.ThreadLocalEventLoop (getEventLoop = the thread's event loop). */
public final class ThreadLocalEventLoop {
    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        return new EventLoop(kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core());
    }
}
