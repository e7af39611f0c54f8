package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Alias of glide's BitmapPool: pool is the real one. */
public final class BitmapCache {
    public final BitmapPool pool;

    public BitmapCache(BitmapPool pool) {
        this.pool = pool;
    }
}
