package G;

/** Stand-in for paging's mutex-guarded state holder (internal, private state): c = the state. Read only by ValueProvider kind 11. */
public class d_2 {
    public Object c;
}
