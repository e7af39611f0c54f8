package app.styling;

/** Alias of androidx.appcompat.widget.TintTypedArray; typedArray is its wrapped TypedArray. */
public class StyledAttributes {
    public final androidx.appcompat.widget.TintTypedArray real;
    public final android.content.res.TypedArray typedArray;

    public StyledAttributes(androidx.appcompat.widget.TintTypedArray real) {
        this.real = real;
        this.typedArray = real.getWrappedTypeArray();
    }
}
