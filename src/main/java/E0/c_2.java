package E0;

/**
 * Alias of androidx.sqlite.db.framework.FrameworkSQLiteDatabase's companion: e = the lazy lookup of the
 * hidden SQLiteDatabase.getThreadSession method (private in the library; its initializer is
 * app.db.ServiceProvider kind 1).
 */
public final class c_2 {
    public static final w3.e_2 e = new w3.m_2(new app.db.ServiceProvider(1));
}
