package o0;

/** Stand-in for paging-runtime's diff-request capture (not served): c = the previous list, b = the new one. Read only by MultiStepCoroutine kind 9. */
public class y0_2 {
    public N0 c;
    public q0_2 b;
}
