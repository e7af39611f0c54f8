/*
 * Carries a value back into CacheCleanupWorker.f. Its q stores the incoming value in result, sets
 * the sign bit of resumeFlags, and passes this same object back to f.
 */
package app.cleanup;

import com.veltelix.osrswiki.savedpages.CacheCleanupWorker;

public final class CacheCleanupContinuation extends C3.c_2 {

    public int resumeFlags;
    public Object result;

    public CacheCleanupContinuation(CacheCleanupWorker cacheCleanupWorker, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.cleanupWorker = cacheCleanupWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.cleanupWorker.f(this);
    }

    public final CacheCleanupWorker cleanupWorker;
}
