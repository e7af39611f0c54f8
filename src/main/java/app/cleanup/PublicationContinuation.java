/*
 * Holds state for SavedPagesCleaner.cleanUpPages between calls. Its q saves the incoming value in
 * lastResult, sets the sign bit of resumeFlags, and re-enters cleanUpPages with null, false, 0 and
 * this object.
 */
package app.cleanup;

import app.offline.SyncState;

public final class PublicationContinuation extends C3.c_2 {

    public int resumeFlags;
    public SyncState pageState;
    public Object lastResult;

    public PublicationContinuation(SavedPagesCleaner savedPagesCleaner, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.publisher = savedPagesCleaner;
    }

    @Override
    public final Object q(Object obj) {
        this.lastResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.publisher.cleanUpPages(null, false, 0L, this);
    }

    public final SavedPagesCleaner publisher;
}
