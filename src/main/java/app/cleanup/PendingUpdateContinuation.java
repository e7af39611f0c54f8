package app.cleanup;

public final class PendingUpdateContinuation extends C3.c_2 {

    public int resumeFlags;
    public Object result;

    public PendingUpdateContinuation(PageSyncCoroutines snapshotStore, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.store = snapshotStore;
    }

    /**
     * Stores the result and sets the sign bit of resumeFlags before calling updatePageGeneration again
     * with this object.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.store.updatePageGeneration(null, 0L, 0L, 0L, this);
    }

    public final PageSyncCoroutines store;
}
