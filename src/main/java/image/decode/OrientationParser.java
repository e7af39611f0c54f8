/*
 * Answers orientation queries by reading the EXIF Orientation tag through ExifReader; buffer input
 * is wrapped as a stream and sent down that same path, and both type queries answer UNKNOWN
 * without reading their input. A missing or unparsable tag yields 1, a stored 0 yields -1, and any
 * other value passes through unchanged.
 */
package image.decode;

import buffers.ByteBufferInputStream;
import buffers.ByteBuffers;
import com.bumptech.glide.load.ImageHeaderParser;
import exif.ExifReader;
import exif.ExifValue;
import loader.HeaderParser;
import pool.ArrayCache;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/** Header parser that reads only the EXIF orientation; image types are always reported as unknown. */
public final class OrientationParser implements HeaderParser {

    @Override
    public final ImageHeaderParser.ImageType getImageType(
            @androidx.annotation.NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(
            @androidx.annotation.NonNull InputStream inputStream,
            @androidx.annotation.NonNull ArrayCache arrayPool) {
        ExifReader exif = new ExifReader(inputStream);
        ExifValue orientationTag = exif.findAttribute("Orientation");
        if (orientationTag != null) {
            try {
                // The tag value is decoded with the reader's byteOrder, so multi-byte values read
                // the same whichever endianness the reader reports.
                int orientation = orientationTag.intValue(
                        exif.byteOrder);
                // Zero is not returned as is: a stored 6 comes back as 6, but a stored 0 comes
                // back as -1.
                return orientation == 0 ? -1 : orientation;
            } catch (NumberFormatException ignored) {
                // A value that fails number parsing gets the same answer as a missing tag.
                return 1;
            }
        }
        return 1;
    }

    @Override
    public final ImageHeaderParser.ImageType getImageTypeFromStream(
            @androidx.annotation.NonNull InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getBufferOrientation(
            @androidx.annotation.NonNull ByteBuffer byteBuffer,
            @androidx.annotation.NonNull ArrayCache byteArrayPool) {
        AtomicReference bufferRef = ByteBuffers.bufferRef;
        // Wrapping the buffer in a stream adapter lets buffer and stream input share one parsing
        // path.
        return getOrientation(new ByteBufferInputStream(byteBuffer), byteArrayPool);
    }
}
