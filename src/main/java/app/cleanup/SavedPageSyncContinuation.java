/*
 * Carries a value back into SavedPageSyncWorker.f. Its q stores the incoming value in result, sets
 * the sign bit of resumeFlags, and passes this same object back to f.
 */
package app.cleanup;

import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker;

public final class SavedPageSyncContinuation extends C3.c_2 {

    public int resumeFlags;
    public Object result;

    public SavedPageSyncContinuation(SavedPageSyncWorker savedPageSyncWorker, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.worker = savedPageSyncWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.worker.f(this);
    }

    public final SavedPageSyncWorker worker;
}
