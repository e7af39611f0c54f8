package memory;

/** Alias of glide's bitmap_recycle.ArrayPool: pool is the real one. */
public class ArrayPool {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool;

    public ArrayPool(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        this.pool = pool;
    }
}
