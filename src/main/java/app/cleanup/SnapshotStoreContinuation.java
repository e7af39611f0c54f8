/*
 * Carries a value back into PageSyncCoroutines.fetchPageData. q stores it in result, sets the sign
 * bit of resumeFlags, and calls fetchPageData with nulls, 0 and this object.
 */
package app.cleanup;

public final class SnapshotStoreContinuation extends C3.c_2 {

    public int resumeFlags;
    public Object result;

    public SnapshotStoreContinuation(PageSyncCoroutines snapshotStore, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.store = snapshotStore;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.store.fetchPageData(null, null, null, 0L, this);
    }

    public final PageSyncCoroutines store;
}
