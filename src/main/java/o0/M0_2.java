package o0;

/** Paging-runtime's PlaceholderPaddedDiffResult (not served): a = the diff, b = whether the lists overlap. */
public final class M0_2 {
    public final s0.o_2 a;
    public final boolean b;

    public M0_2(s0.o_2 diff, boolean hasOverlap) {
        this.a = diff;
        this.b = hasOverlap;
    }
}
