/*
 * An androidx open-helper callback under this package's name; the schema version goes straight to
 * its super constructor.
 */
package db.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Alias of androidx.sqlite.db.SupportSQLiteOpenHelper.Callback. */
public abstract class OpenCallback extends SupportSQLiteOpenHelper.Callback {
    public OpenCallback(int version) {
        super(version);
    }
}
