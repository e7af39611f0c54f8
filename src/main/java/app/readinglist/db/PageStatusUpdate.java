/*
 * Updates the ReadingListPage row identified by pageId; kind picks one of four fixed UPDATE
 * statements, and value supplies the timestamp or revision bound into it. Kind 0 sets status 1 and
 * zeroes offline, sizeBytes and durableSettlementVersion. Kind 1 sets offline with status 0 and
 * resets downloadProgress, kind 2 writes revId, and any other kind sets status 4 only on rows in
 * status 0 or 3. Kind 1 and the default return the changed-row count, while kinds 0 and 2 return
 * UnitResult.INSTANCE.
 */
package app.readinglist.db;

import app.news.DbUtil;
import checks.NullChecks;
import core.UnitResult;
import functions.Action;
import sql.ResultEvent;
import sql.SqlStatement;

public final class PageStatusUpdate implements Action {
    public final int kind;
    /**
     * Bound into mtime for kinds 0, 1 and the default, and into revId for kind 2.
     */
    public final long value;
    public final long pageId;

    /**
     * Parameter order is value, pageId, kind, unlike PageProgressUpdate.
     */
    public PageStatusUpdate(long value, long pageId, int kind) {
        this.kind = kind;
        this.value = value;
        this.pageId = pageId;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        switch (kind) {
            case 0: {
                long value = this.value;
                long key = this.pageId;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = "\n        UPDATE ReadingListPage\n        SET status = ?,\n            offline = 0,\n            sizeBytes = 0,\n            durableSettlementVersion = ?,\n            mtime = ?\n        WHERE id = ?\n        ";
                SqlStatement stmt = connection.prepare(sql);
                try {
                    // Status and durableSettlementVersion get the fixed constants 1 and 0; only
                    // mtime and the row id come from the fields.
                    stmt.bindLong(1L, 1);
                    stmt.bindLong(0, 2);
                    stmt.bindLong(value, 3);
                    stmt.bindLong(key, 4);
                    stmt.step();
                } finally { stmt.close(); }
                return UnitResult.INSTANCE;
            }
            case 1: {
                long value = this.value;
                long key = this.pageId;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = "\n        UPDATE ReadingListPage\n        SET offline = 1,\n            status = ?,\n            downloadProgress = 0,\n            mtime = ?\n        WHERE id = ?\n        ";
                SqlStatement stmt = connection.prepare(sql);
                try {
                    // The new status 0 goes to the first placeholder, mtime to the second and the
                    // row id to the third, matching the SET and WHERE order above.
                    stmt.bindLong(0L, 1);
                    stmt.bindLong(value, 2);
                    stmt.bindLong(key, 3);
                    stmt.step();
                    return DbUtil.getTotalChangedRows(connection);
                } finally { stmt.close(); }
            }
            case 2: {
                long value = this.value;
                long key = this.pageId;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = "UPDATE ReadingListPage SET revId = ? WHERE id = ?";
                SqlStatement stmt = connection.prepare(sql);
                try {
                    stmt.bindLong(value, 1);
                    stmt.bindLong(key, 2);
                    stmt.step();
                } finally { stmt.close(); }
                return UnitResult.INSTANCE;
            }
            default: {
                long value = this.value;
                long key = this.pageId;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                // Because of the status filter, a row in any status other than 0 or 3 is left as
                // is and the call returns 0.
                String sql = "\n        UPDATE ReadingListPage\n        SET status = ?,\n            mtime = ?,\n            downloadProgress = 0\n        WHERE id = ?\n          AND status IN (?, ?)\n        ";
                SqlStatement stmt = connection.prepare(sql);
                try {
                    // For value 1000 and pageId 7 the bindings are status 4, mtime 1000, id 7,
                    // then the allowed statuses 0 and 3.
                    stmt.bindLong(4L, 1);
                    stmt.bindLong(value, 2);
                    stmt.bindLong(key, 3);
                    stmt.bindLong(0L, 4);
                    stmt.bindLong(3L, 5);
                    stmt.step();
                    return DbUtil.getTotalChangedRows(connection);
                } finally { stmt.close(); }
            }
        }
    }
}
