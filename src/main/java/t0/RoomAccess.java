package t0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Hands on to Room members that are internal to Room (Kotlin code can't name them; Java reaches
 * them by their JVM names): RoomDatabase.inCompatibilityMode / useConnection,
 * InvalidationTracker.sync and RawConnectionAccessor.rawConnection.
 */
public final class RoomAccess {
    private RoomAccess() {
    }

    public static boolean inCompatibilityMode(RoomDatabase db) {
        return db.inCompatibilityMode$room_runtime_release();
    }

    public static Object useConnection(RoomDatabase db, boolean isReadOnly, Function2 block, Continuation continuation) {
        return db.useConnection$room_runtime_release(isReadOnly, block, continuation);
    }

    public static Object sync(InvalidationTracker tracker, Continuation continuation) {
        return tracker.sync$room_runtime_release(continuation);
    }

    public static SQLiteConnection rawConnection(Object pooledConnection) {
        return ((RawConnectionAccessor) pooledConnection).getRawConnection();
    }
}
