package o0;

/** Stand-in for paging's PageStore (internal, final there): a placeholder-padded list whose b = size. Read only by MultiStepCoroutine kind 9. */
public abstract class q0_2 implements N0 {
    public int b;
}
