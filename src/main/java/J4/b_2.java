package J4;

/** Merged statics: okhttp3.MediaType.get (x as an o4.v_2, m as the real type); androidx.room.Room.databaseBuilder (i). */
public final class b_2 {
    public static o4.v_2 x(String mediaType) {
        return new o4.v_2(okhttp3.MediaType.get(mediaType));
    }

    public static okhttp3.MediaType m(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    /** Room.databaseBuilder, as the t0.r_2 builder alias. */
    public static t0.r_2 i(android.content.Context context, Class klass, String name) {
        return new t0.r_2(context, klass, name);
    }
}
