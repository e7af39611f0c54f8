/*
 * Writes one integer column of the ReadingListPage row chosen by pageId: kind 0 sets
 * downloadProgress and any other kind sets mediaWikiPageId. invoke prepares, binds, steps and
 * closes a single statement on the connection it is given.
 */
package app.readinglist.db;

import app.news.DbUtil;
import checks.NullChecks;
import core.UnitResult;
import functions.Action;
import sql.ResultEvent;
import sql.SqlStatement;

public final class PageProgressUpdate implements Action {
    public final int kind;
    /**
     * Holds the progress for kind 0 and the mediaWikiPageId for other kinds.
     */
    public final int value;
    public final long pageId;

    /**
     * The constructor order is value, kind, then pageId.
     */
    public PageProgressUpdate(int value, int kind, long pageId) {
        this.kind = kind;
        this.value = value;
        this.pageId = pageId;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        switch (kind) {
            case 0: {
                int progress = this.value;
                long key = this.pageId;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                // The status filter limits the write to rows whose status is 0 or 3; other rows
                // are left untouched and count as zero changes.
                String sql = "\n        UPDATE ReadingListPage\n        SET downloadProgress = ?\n        WHERE id = ?\n          AND status IN (?, ?)\n        ";
                SqlStatement stmt = connection.prepare(sql);
                try {
                    stmt.bindLong(progress, 1);
                    stmt.bindLong(key, 2);
                    stmt.bindLong(0L, 3);
                    stmt.bindLong(3L, 4);
                    stmt.step();
                    // Returns the changed-row count, so 0 means either the id was absent or its
                    // status did not qualify.
                    return DbUtil.getTotalChangedRows(connection);
                } finally { stmt.close(); }
            }
            default: {
                int mediaId = this.value;
                long key = this.pageId;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = "UPDATE ReadingListPage SET mediaWikiPageId = ? WHERE id = ?";
                SqlStatement stmt = connection.prepare(sql);
                try {
                    stmt.bindLong(mediaId, 1);
                    stmt.bindLong(key, 2);
                    stmt.step();
                } finally { stmt.close(); }
                // This branch reports no row count, so a missing id cannot be told apart from a
                // successful write.
                return UnitResult.INSTANCE;
            }
        }
    }
}
