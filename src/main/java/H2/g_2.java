package H2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * WorkDatabase's open-helper factory (kind 3, the only kind the code makes): a framework helper
 * with the configuration's name and callback, in the no-backup directory, allowing data loss on recovery.
 */
public final class g_2 implements SupportSQLiteOpenHelper.Factory {
    public final int kind;
    public final Context context;

    public g_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true);
        return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
    }
}
