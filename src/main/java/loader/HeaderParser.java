package loader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ArrayCache;

/** Alias of glide's ImageHeaderParser (getType and getOrientation for buffers and streams). */
public interface HeaderParser {
    ImageHeaderParser.ImageType getImageType(ByteBuffer byteBuffer);

    int getOrientation(InputStream inputStream, ArrayCache arrayPool);

    ImageHeaderParser.ImageType getImageTypeFromStream(InputStream inputStream);

    int getBufferOrientation(ByteBuffer byteBuffer, ArrayCache arrayPool);
}
