package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Alias of glide's ImageHeaderParser as ImageHeaderParserUtils reads it: parseType getType, parseOrientation getOrientation. */
public interface ImageHeaderReader {
    ImageHeaderParser.ImageType parseType(ByteBuffer byteBuffer);

    ImageHeaderParser.ImageType parseType(InputStream inputStream);

    int parseOrientation(InputStream inputStream, memory.ArrayPool arrayPool);
}
