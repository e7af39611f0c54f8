/*
 * Runs Glide's fitCenter against the Glide BitmapPool held in the given BitmapCache, so callers
 * pass that wrapper instead of a raw pool.
 */
package image.decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import pool.BitmapCache;

/** Alias of glide's TransformationUtils: fitCenter. */
public abstract class BitmapResizer {
    public static Bitmap fitCenter(BitmapCache pool, Bitmap inBitmap, int width, int height) {
        return TransformationUtils.fitCenter(pool.pool, inBitmap, width, height);
    }
}
