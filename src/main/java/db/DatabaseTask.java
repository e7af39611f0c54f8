package db;

import app.db.OfflineDbQuery;

/** The one-argument database query lambda (app.db.OfflineDbQuery) under the name MultiCaseFunction uses. */
public final class DatabaseTask implements K3.l_2 {
    public final OfflineDbQuery query;

    public DatabaseTask(int kind, String argument) {
        this.query = new OfflineDbQuery(kind, argument);
    }

    @Override
    public Object j(Object value) {
        return query.j(value);
    }
}
