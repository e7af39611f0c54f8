/*
 * Adapts Glide's BitmapTransformation to subclasses that work with a BitmapCache. Glide calls the
 * protected transform and updateDiskCacheKey, and each hands its arguments on to one of the two
 * abstract methods.
 */
package image.decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import pool.BitmapCache;

/** Alias of glide's BitmapTransformation: transform over a BitmapCache, updateDigest is updateDiskCacheKey. */
public abstract class BitmapTransform extends BitmapTransformation {
    public abstract Bitmap transform(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDigest(MessageDigest messageDigest);

    /**
     * Wraps Glide's pool in a new BitmapCache on each call and returns the subclass's bitmap as it
     * is.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapCache(pool), toTransform, outWidth, outHeight);
    }

    /**
     * Glide builds its disk cache key from whatever updateDigest writes into the digest.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
