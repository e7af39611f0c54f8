package app.ui.styleable;

/** Alias of material's R.styleable arrays read by text.appearance.TextAppearance: viewGroupAttrs = TextAppearance, bottomSheetAttrs = MaterialTextAppearance. */
public final class StyleableIds {
    public static final int[] viewGroupAttrs = com.google.android.material.R.styleable.TextAppearance;
    public static final int[] bottomSheetAttrs = com.google.android.material.R.styleable.MaterialTextAppearance;

    private StyleableIds() {
    }
}
