package o0;

/** Alias of androidx.paging.PageEvent (a sealed class internal to paging); a cast type here. */
public abstract class U_2 {
}
