/*
 * Describes a query as SQL text plus a step that binds its arguments.
 */
package db.sqlite;

public interface SqlQuery {

    String getSql();
    void bindArgs(StatementBinder binder);

}
