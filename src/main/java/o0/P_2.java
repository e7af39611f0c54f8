package o0;

import androidx.paging.LoadType;

/** Alias of androidx.paging.PageEvent.Insert (internal to paging): a = its loadType. */
public abstract class P_2 extends U_2 {
    public final LoadType a;

    protected P_2(LoadType loadType) {
        this.a = loadType;
    }
}
