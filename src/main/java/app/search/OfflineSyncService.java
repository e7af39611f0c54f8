package app.search;

import app.db.ArticleMetaDao;
import app.db.OfflinePageFtsDao;

/** The two DAOs the offline search reads: saved-article titles and the full-text index. */
public final class OfflineSyncService {
    public final ArticleMetaDao articleMetaDao;
    public final OfflinePageFtsDao offlinePageFtsDao;

    public OfflineSyncService(ArticleMetaDao articleMetaDao, OfflinePageFtsDao offlinePageFtsDao) {
        this.articleMetaDao = articleMetaDao;
        this.offlinePageFtsDao = offlinePageFtsDao;
    }
}
