/*
 * Room migration that runs one of two WorkManager migrations. One is a reschedule migration
 * between caller-given versions, the other the fixed 9→10 step, and migrate hands the database to
 * whichever was built.
 */
package R0;

import android.content.Context;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.RescheduleMigration;
import androidx.work.impl.WorkMigration9To10;

/** Merged name: androidx.work.impl.RescheduleMigration(context, from, to) and WorkMigration9To10(context). */
public final class h_2 extends Migration {
    public final Migration real;

    public h_2(Context context, int startVersion, int endVersion) {
        // The superclass gets the same versions as the inner migration, so Room sees matching
        // start and end.
        super(startVersion, endVersion);
        this.real = new RescheduleMigration(context, startVersion, endVersion);
    }

    public h_2(Context context) {
        // Versions are fixed to match WorkMigration9To10.
        super(9, 10);
        this.real = new WorkMigration9To10(context);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // All schema work happens in the inner migration; this class adds none.
        real.migrate(db);
    }
}
