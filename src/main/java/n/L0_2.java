/*
 * Wraps appcompat's resource manager. The no-argument constructor takes the process-wide shared
 * instance, while the other constructor accepts any manager.
 */
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/** Alias of androidx.appcompat.widget.ResourceManagerInternal (final there), over the shared instance. */
public class L0_2 {
    public final ResourceManagerInternal manager;

    public L0_2(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    public L0_2() {
        this(ResourceManagerInternal.get());
    }

    /** getDrawable. */
    public Drawable c(Context context, int resId) {
        // Forwards to the wrapped manager, so the result matches what appcompat widgets get for
        // the same id.
        return manager.getDrawable(context, resId);
    }
}
