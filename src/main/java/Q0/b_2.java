package Q0;

import androidx.work.Configuration;
import java.util.concurrent.ExecutorService;

/** Alias of androidx.work.Configuration (a final class): b = executor, c = clock. */
public final class b_2 {
    public final Configuration real;
    public final ExecutorService b;
    public final v_2 c;

    public b_2(Configuration real) {
        this.real = real;
        this.b = (ExecutorService) real.getExecutor();
        this.c = real.getClock()::currentTimeMillis;
    }
}
