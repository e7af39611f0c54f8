package pool;

/** Alias of glide's ArrayPool (memory.ArrayPool). */
public class ArrayCache extends memory.ArrayPool {
    public ArrayCache(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        super(pool);
    }
}
