package net.milefen;

/** Alias of okio.AsyncTimeout: onTimeout is timedOut. */
public abstract class TimeoutWatcher extends okio.AsyncTimeout {
    public abstract void onTimeout();

    @Override
    protected void timedOut() {
        onTimeout();
    }
}
