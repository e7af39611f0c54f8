package o0;

/** Stand-in for paging-runtime's AsyncPagingDataDiffer (paging-runtime is not served); a cast type of MultiStepCoroutine kind 9 only. */
public class g_2 {
}
