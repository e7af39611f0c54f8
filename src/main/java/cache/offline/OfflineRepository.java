package cache.offline;

import app.offline.SyncState;

/** Holds the offline_objects DAO that OfflineMetadataSaver reads and writes the page's row through. */
public final class OfflineRepository {
    public final SyncState syncState;

    public OfflineRepository(SyncState syncState) {
        this.syncState = syncState;
    }
}
