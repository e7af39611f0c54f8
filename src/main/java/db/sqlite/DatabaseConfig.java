/*
 * Holds the settings used to open a database helper: the context, the database name, the open
 * callback, and flags for in-memory storage and write-ahead logging.
 */
package db.sqlite;

import runtime.NullCheck;

import android.content.Context;

public final class DatabaseConfig {

    public final Context context;
    public final String databaseName;
    public final OpenCallback callback;
    public final boolean useMemory;
    public final boolean useWal;

    public DatabaseConfig(Context context, String databaseName,
                          OpenCallback callback, boolean useMemory, boolean useWal) {
        // The context and callback are rejected when null, but databaseName is stored without any
        // check.
        NullCheck.checkParam("context", context);
        NullCheck.checkParam("callback", callback);
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useMemory = useMemory;
        this.useWal = useWal;
    }

}
