/*
 * Adapts the fit-center scaling in BitmapResizer to the BitmapTransform contract and gives it one
 * cache identity: transform passes the pool, source and target size through unchanged, while
 * equals, hashCode and updateDigest make every instance interchangeable as a cache key.
 */
package image.decode;

import android.graphics.Bitmap;
import loader.CacheKey;
import pool.BitmapCache;

import java.security.MessageDigest;

/** Fit-center bitmap transformation; the scaling itself is done by BitmapResizer. */
public final class FitCenterTransform extends BitmapTransform {

    /**
     * Fixed bytes fed to the digest, so every instance adds identical key bytes.
     */
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public final Bitmap transform(
            @androidx.annotation.NonNull BitmapCache resourcePool,
            @androidx.annotation.NonNull Bitmap sourceBitmap,
            int outWidth, int outHeight) {
        return BitmapResizer.fitCenter(
                resourcePool, sourceBitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        // The value is constant because equals treats all instances as equal, and equal objects
        // must share one hash code.
        return 1572326941;
    }

    @Override
    public final void updateDigest(@androidx.annotation.NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
