/*
 * Binds values into a statement by parameter index, and it is closeable; note that bindLong takes
 * the value before the index, unlike the other methods.
 */
package db.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindNull(int index);
    void bindLong(long value, int index);
    void bindDouble(int index, double value);
    void bindText(int index, String value);
    void bindBlob(int index, byte[] value);

}
