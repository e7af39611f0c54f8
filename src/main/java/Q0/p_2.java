package Q0;

import androidx.work.ListenableWorker;

/** Alias of androidx.work.ListenableWorker.Result.Retry (a final class): holds Result.retry(). */
public final class p_2 {
    public final ListenableWorker.Result real = ListenableWorker.Result.retry();
}
