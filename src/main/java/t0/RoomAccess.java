package t0;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Hands on to RoomDatabase members that are internal to Room (reachable from Java by their JVM names), for t0.u_2. */
final class RoomAccess {
    private RoomAccess() {
    }

    static boolean inCompatibilityMode(RoomDatabase db) {
        return db.inCompatibilityMode$room_runtime_release();
    }

    static Object useConnection(RoomDatabase db, boolean isReadOnly, Function2 block, Continuation continuation) {
        return db.useConnection$room_runtime_release(isReadOnly, block, continuation);
    }
}
