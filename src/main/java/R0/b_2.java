package R0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Clock;
import androidx.work.impl.CleanupCallback;

/** Alias of androidx.work.impl.CleanupCallback (a final class): a Room callback handing onOpen to the real one. */
public final class b_2 extends RoomDatabase.Callback {
    public final CleanupCallback real;

    public b_2(Clock clock) {
        this.real = new CleanupCallback(clock);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        real.onOpen(db);
    }
}
