/*
 * Static fields holding WorkManager's database schema migrations, each the library's single
 * instance, so every reader gets the same object.
 */
package R0;

import androidx.room.migration.Migration;
import androidx.work.impl.Migration_11_12;
import androidx.work.impl.Migration_12_13;
import androidx.work.impl.Migration_15_16;
import androidx.work.impl.Migration_16_17;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;

/** Alias of the WorkDatabase migration objects of androidx.work.impl (WorkDatabaseMigrations.kt). */
public final class d_2 {
    /**
     * Field names do not follow version order: h is 1→2 while d is 11→12, so check each import
     * before reordering or adding steps.
     */
    public static final Migration h = Migration_1_2.INSTANCE;
    public static final Migration i = Migration_3_4.INSTANCE;
    public static final Migration j_2 = Migration_4_5.INSTANCE;
    public static final Migration k = Migration_6_7.INSTANCE;
    public static final Migration l = Migration_7_8.INSTANCE;
    public static final Migration m = Migration_8_9.INSTANCE;
    /**
     * The 11→12 and 12→13 steps. The 9→10 step and reschedule migrations with caller-given
     * versions come from h_2 instead.
     */
    public static final Migration d = Migration_11_12.INSTANCE;
    public static final Migration e = Migration_12_13.INSTANCE;
    public static final Migration f = Migration_15_16.INSTANCE;
    public static final Migration g = Migration_16_17.INSTANCE;
}
