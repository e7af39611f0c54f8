package A0;

/** Library listener read by dead library kinds (ActionClickListener kind 3, RequestEglHolder kind 2); not identified: a = its one callback. */
public interface e_2 {
    void a();
}
