package o0;

import java.util.List;

/** Stand-in for paging's internal page-event storage: b() = the stored events as a list. Read only by ValueProvider kind 11. */
public abstract class r_2 {
    public abstract List b();
}
