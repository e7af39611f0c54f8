/*
 * Carries state for SavedPageSyncWorker.processAssets across calls. The asset iterator, pending
 * list and index are kept between calls. q stores the incoming value, sets the sign bit of
 * resumeFlags, and calls processAssets again with null and this object.
 */
package app.cleanup;

import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker;

import java.util.Iterator;
import java.util.List;

public final class SavedPageSyncAssetContinuation extends C3.c_2 {

    public int resumeFlags;
    public Object result;
    public Iterator assetIterator;
    public List pendingAssets;
    public int assetIndex;

    public SavedPageSyncAssetContinuation(SavedPageSyncWorker savedPageSyncWorker, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.worker = savedPageSyncWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return SavedPageSyncWorker.processAssets(this.worker, null, this);
    }

    public final SavedPageSyncWorker worker;
}
