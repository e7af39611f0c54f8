package C1;

import java.util.concurrent.Executor;

/** Alias of glide util.Executors: b is directExecutor(). */
public abstract class g_2 {
    public static final Executor b = com.bumptech.glide.util.Executors.directExecutor();
}
