/*
 * Carries state for PageSyncCoroutines.checkSyncState between calls, including offsets, batch
 * flags and the repository. q records the incoming value, sets the sign bit of resumeFlags, and
 * calls checkSyncState again with null, zeros and this object.
 */
package app.cleanup;

import app.readinglist.db.ReadingListRepository;

public final class SnapshotPageContinuation extends C3.c_2 {

    public boolean isFirstBatch;
    public ReadingListRepository pageSet;
    public long endOffset;
    public Object result;
    public int resumeFlags;
    public long startOffset;
    public boolean isLastBatch;

    public SnapshotPageContinuation(PageSyncCoroutines snapshotStore, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.store = snapshotStore;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.store.checkSyncState(null, 0L, 0L, this);
    }

    public final PageSyncCoroutines store;
}
