package Q0;

import androidx.work.Constraints;
import java.util.Set;

/** Alias of androidx.work.Constraints (a final class): holds the real Constraints built from the same eight values. */
public final class e_2 {
    public final Constraints real;

    public e_2(u_2 requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
               boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.real = new Constraints(requiredNetworkType.real(), requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
