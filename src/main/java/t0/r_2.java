package t0;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Alias of androidx.room.RoomDatabase.Builder. The fields the code sets (i allowMainThreadQueries,
 * h openHelperFactory, f queryExecutor, d callbacks, p requireMigration, q drop all tables on
 * fallback) are handed to the real builder members when b() (build) runs.
 */
public class r_2 extends RoomDatabase.Builder {
    public boolean i;
    public SupportSQLiteOpenHelper.Factory h;
    public Executor f;
    public final List d = new ArrayList();
    public boolean p = true;
    public boolean q;

    public r_2(Context context, Class klass, String name) {
        super(context, klass, name);
    }

    /** addMigrations. */
    public r_2 a(Migration... migrations) {
        addMigrations(migrations);
        return this;
    }

    /** build. */
    public RoomDatabase b() {
        if (i) allowMainThreadQueries();
        if (h != null) openHelperFactory(h);
        if (f != null) setQueryExecutor(f);
        for (Object callback : d) addCallback((RoomDatabase.Callback) callback);
        if (!p) fallbackToDestructiveMigration(q);
        return build();
    }
}
