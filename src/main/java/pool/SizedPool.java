/*
 * A synchronized object pool of at most maxPoolSize instances; a size of zero or less throws.
 */
package pool;

import androidx.core.util.Pools;

/** Alias of androidx.core.util.Pools.SynchronizedPool. */
public class SizedPool extends Pools.SynchronizedPool {
    public SizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
