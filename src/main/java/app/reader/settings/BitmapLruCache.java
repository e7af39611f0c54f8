/*
 * String-keyed LRU bitmap cache whose capacity is a byte budget, since sizeOf charges each entry
 * its bitmap's byte count: 8 MB fits two 4 MB bitmaps.
 */
package app.reader.settings;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    public BitmapLruCache(int i) {
        super(i);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        String str = (String) key;
        Bitmap bitmap = (Bitmap) value;
        L3.j.e("key", str);
        L3.j.e("bitmap", bitmap);
        return bitmap.getByteCount();
    }
}
