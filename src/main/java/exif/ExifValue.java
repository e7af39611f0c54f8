package exif;

/** Alias of androidx ExifInterface.ExifAttribute (private): intValue is getIntValue, read from the attribute's text. */
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    public int intValue(Object byteOrder) {
        return Integer.parseInt(value);
    }
}
