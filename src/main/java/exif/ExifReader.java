package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Alias of androidx ExifInterface: findAttribute(tag) is getAttribute(tag) as an ExifValue, or null. */
public final class ExifReader {
    public final ExifInterface exif;
    // The byte order that ExifInterface keeps privately; getAttribute already applies it.
    public final Object byteOrder = null;

    public ExifReader(InputStream inputStream) {
        try {
            this.exif = new ExifInterface(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ExifValue findAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value != null ? new ExifValue(value) : null;
    }
}
