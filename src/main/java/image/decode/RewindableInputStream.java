/*
 * Glide's buffered input stream, with mark and reset, built over the Glide array pool that the
 * given ArrayPool holds.
 */
package image.decode;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** Alias of glide's RecyclableBufferedInputStream. */
public final class RewindableInputStream extends RecyclableBufferedInputStream {
    public RewindableInputStream(InputStream in, memory.ArrayPool arrayPool) {
        super(in, arrayPool.pool);
    }
}
