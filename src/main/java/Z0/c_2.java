package Z0;

/** Library holder whose listener field d an A0.e_2 click lambda reads (ActionClickListener kind 3, never created); not identified. */
public class c_2 {
    public Object d;
}
