/*
 * Holds the values that SavedPageSyncWorker.syncPages keeps between calls while it works through a
 * page: the page itself, its files, title, ids, metadata, counters, byte total and start time. q
 * stores the incoming value in result, sets the sign bit of resumeFlags, and re-enters syncPages
 * with null and this object, so that call can read the fields saved here.
 */
package app.cleanup;

import com.veltelix.osrswiki.savedpages.SavedPageSyncWorker;

import app.readinglist.ReadingListPage;

import java.util.Iterator;

public final class SavedPageSyncPageContinuation extends C3.c_2 {

    public int assetIndex;
    public Object articleFile;
    public Iterator assetIterator;
    public Object assetFile;
    public int stepIndex;
    public Long revisionId;
    public Object ftsEntry;
    public Object metadataFile;
    public Object thumbnail;
    public Object summary;
    public String mediaWikiPageId;
    public long totalBytes;
    public boolean isComplete;
    public Object pageContent;
    public String canonicalTitle;
    public ReadingListPage page;
    public int retryCount;
    public int requiredCount;
    public int persistedCount;
    public int failedCount;
    public int total;
    public int resumeFlags;
    public long startTime;
    public Object result;

    public SavedPageSyncPageContinuation(SavedPageSyncWorker savedPageSyncWorker, C3.c_2 c3ContinuationImpl) {
        super(c3ContinuationImpl);
        this.worker = savedPageSyncWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.worker.syncPages(null, this);
    }

    public final SavedPageSyncWorker worker;
}
