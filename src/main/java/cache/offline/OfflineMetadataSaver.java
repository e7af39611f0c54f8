/*
 * Saves or refreshes the database record for one offline page, keyed by title, site and list type,
 * as a Runnable. It looks up any existing record through the repository's SyncState and writes
 * that record's stored path into metadataHolder.value, or null when there is none. For reading
 * lists it merges the ids already stored with the ids passed in extraKey. A new record is inserted
 * by running an OfflineDbDispatch through DbCalls.execute, and an existing one is updated in place
 * with its offline id kept.
 */
package cache.offline;

import app.news.DbCalls;
import app.offline.OfflineDbDispatch;
import app.offline.OfflineObject;
import app.offline.SyncState;
import app.wiki.util.WikiUtils;

import collections.CollectionUtils;

import runtime.BooleanHolder;

import android.util.Log;

public final class OfflineMetadataSaver implements Runnable {

    public final OfflineRepository dbHolder;
    public final String pageTitle;
    public final String site;
    public final String listType;
    public final BooleanHolder metadataHolder;
    public final String extraKey;
    public final SourceInfo sourceInfo;

    public OfflineMetadataSaver(OfflineRepository dbHolder, String pageTitle, String site,
                                 String listType, BooleanHolder metadataHolder, String extraKey,
                                 SourceInfo sourceInfo) {
        this.dbHolder = dbHolder;
        this.pageTitle = pageTitle;
        this.site = site;
        this.listType = listType;
        this.metadataHolder = metadataHolder;
        this.extraKey = extraKey;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public void run() {
        SyncState syncState = this.dbHolder.syncState;
        String pageTitle = this.pageTitle;
        String site = this.site;
        String listType = this.listType;
        OfflineObject existing = syncState.find(pageTitle, site, listType);
        // This is set before any write, so the holder reports the path the record had before this
        // save.
        this.metadataHolder.value = existing != null ? existing.path : null;
        // It stays empty for list types other than READING_LIST, so those records are saved with
        // an empty id string.
        String existingRPagesStr = "";
        if (listType.equals("READING_LIST")) {
            if (existing != null) {
                String existingRPagesStr1 = existing.usedByStr;
                // A null usedByStr is treated as having no stored ids.
                if (existingRPagesStr1 != null) {
                    existingRPagesStr = existingRPagesStr1;
                }
            }
            // Merge the stored ids with the ids carried by this save.
            existingRPagesStr = WikiUtils.joinIds(CollectionUtils.merge(
                    WikiUtils.parseIdSet(existingRPagesStr), WikiUtils.parseIdSet(this.extraKey)));
        }
        // Reusing the existing offline id makes the update hit the same record, and 0 is used when
        // no record exists yet.
        OfflineObject update = new OfflineObject(existing != null ? existing.offlineId : 0L, pageTitle, site, this.sourceInfo.value, 1, existingRPagesStr, listType);
        // A missing record takes the insert path on the sync state's database, and a found record
        // goes through syncState.update.
        if (existing == null)
            ((Number) DbCalls.execute(syncState.database, false, true, new OfflineDbDispatch(syncState, update, 1))).longValue();
        else
            syncState.update(update);
        // This is logged after every save, whether it inserted or updated.
        Log.i("OSRSWIKI_INTERCEPTOR", "[I] Offline object metadata saved to DB for ".concat(pageTitle));
    }

}
