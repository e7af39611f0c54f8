/*
 * Gives access to a named, closeable writable database and to its write-ahead logging switch.
 */
package db.sqlite;

import java.io.Closeable;

public interface SupportHelper extends Closeable {

    String getDatabaseName();
    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean useWal);

}
