/*
 * Reads a text appearance style into fields, resolves a Typeface and applies it with size, colour,
 * shadow and letter spacing to a TextPaint. The Typeface comes from a font resource, else a family
 * name, else a generic family. The font and fontResolved fields are shared with getFont,
 * loadFontAsync and TextAppearanceFontCallback; once fontResolved is true the cached font is
 * reused. applyFont sets a fallback on the paint before any asynchronous load replaces it.
 */
package text.appearance;

import uikit.Telemetry;

import typefaces.TypefaceAdjuster;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import app.runnables.FontResourceLoader;
import app.runnables.FontRetrievalCallback;

import app.ui.styleable.StyleableIds;

import app.util.CompatUtils;

public final class TextAppearance {
    private static final String TAG = "TextAppearance";
    /**
     * The horizontal skew used to fake italic when the typeface lacks it.
     */
    private static final float SKEW_FACTOR = -0.25f;

    /**
     * This value is in pixels, since getDimension converts the dimension, and it stays 0 when
     * unset.
     */
    public float textSize;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final int textStyle;
    public final int typefaceIndex;
    @Nullable
    public final String fontFamily;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int fontResId;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public boolean fontResolved = false;
    @Nullable
    public Typeface font;

    public TextAppearance(final Context context, final int id) {
        TypedArray appearance =
                context.obtainStyledAttributes(id, StyleableIds.viewGroupAttrs);
        this.textSize = appearance.getDimension(0, 0);
        this.textColor = CompatUtils.getColorStateListFromArray(
                context, appearance, 3);
        CompatUtils.getColorStateListFromArray(
                context, appearance, 4);
        CompatUtils.getColorStateListFromArray(
                context, appearance, 5);
        this.textStyle = appearance.getInt(2, Typeface.NORMAL);
        this.typefaceIndex = appearance.getInt(1, 1);

        final int fontFamilyId;
        // Attribute 12 wins over 10 when present. The same index supplies both the resource id and
        // the family string.
        if (appearance.hasValue(12)) {
            fontFamilyId = 12;
        } else {
            fontFamilyId = 10;
        }
        this.fontResId = appearance.getResourceId(fontFamilyId, 0);
        this.fontFamily = appearance.getString(fontFamilyId);
        appearance.getBoolean(14, false);
        this.shadowColor = CompatUtils.getColorStateListFromArray(
                context, appearance, 6);
        this.shadowDx = appearance.getFloat(7, 0);
        this.shadowDy = appearance.getFloat(8, 0);
        this.shadowRadius = appearance.getFloat(9, 0);
        appearance.recycle();

        // A second styled array is read, and hasLetterSpacing records whether letter spacing was
        // set, so the paint's spacing is left alone otherwise.
        appearance = context.obtainStyledAttributes(id, StyleableIds.bottomSheetAttrs);
        this.hasLetterSpacing = appearance.hasValue(0);
        this.letterSpacing =
                appearance.getFloat(0, 0);
        appearance.recycle();
    }

    public void ensureTypeface() {
        // A font that is already loaded is kept. Otherwise the family name is tried first.
        if (this.font == null && this.fontFamily != null) {
            this.font = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.font == null) {
            // If no custom font is provided, or the custom font fails to load,
            // fallback to a default typeface based on the style attribute.
            switch (this.typefaceIndex) {
                // Example: fontFamily null, typefaceIndex 2 and textStyle BOLD give a bold SERIF.
                // Any index other than 1 to 3 gives DEFAULT.
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    @Nullable
    public Typeface getFont(final Context context) {
        if (this.fontResolved) {
            return this.font;
        }

        // Prefer loading from a resource ID.
        if (!context.isRestricted()) {
            try {
                this.font = FontResourceLoader.loadFont(
                        context, fontResId, new TypedValue(), 0, null, false, false);
                if (this.font != null) {
                    this.font = Typeface.create(this.font, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Expected if the font is not a resource - fall through
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }

        // As a fallback, or primary path if no resource ID, use system font by family name.
        ensureTypeface();

        // The font is marked resolved even when only the fallback was found, so later calls return
        // the cache without retrying.
        this.fontResolved = true;
        return this.font;
    }

    public void loadFontAsync(Context context, Telemetry callback) {
        if (isFontAvailable(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }

        // A zero resource id means nothing is left to load, so the current typeface is final.
        if (this.fontResId == 0) {
            // There is no font resource to load; the fallback typeface is already set.
            fontResolved = true;
        }

        // The second argument is true whenever resolution finished here, whether the font came
        // from the resource or the fallback.
        if (fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }

        try {
            final FontRetrievalCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            if (context.isRestricted()) {
                // In a restricted context the callback is failed with reason -4, and no load is
                // started.
                fontCallback.failAsync(-4);
                return;
            }
            FontResourceLoader.loadFont(
                    context, fontResId, new TypedValue(), 0, fontCallback, false, false);
        } catch (Resources.NotFoundException e) {
            // NotFoundException reports reason 1, and other errors report -3. Both mark the font
            // resolved so getFont stops retrying.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public boolean isFontAvailable(Context context) {
        Typeface font = null;
        // This returns true only for a nonzero resource id in an unrestricted context when the
        // load, called with its last flag true, yields a typeface.
        if (fontResId != 0) {
            if (!context.isRestricted()) {
                font = FontResourceLoader.loadFont(
                        context, fontResId, new TypedValue(), 0, null, false, true);
            }
        }
        return font != null;
    }

    public void applyToDrawState(Context context, TextPaint textPaint, Telemetry callback) {
        applyFont(context, textPaint, callback);

        // Colours are chosen for the paint's drawableState. Text falls back to black and the
        // shadow to 0 when no colour list is given.
        textPaint.setColor(textColor != null
                ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                : Color.BLACK);

        int textShadowColor = shadowColor != null
                ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                : 0;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, textShadowColor);
    }

    public void applyFont(Context context, TextPaint textPaint, Telemetry callback) {
        if (isFontAvailable(context)) {
            applyTypefaceToPaint(context, textPaint, getFont(context));
            return;
        }

        ensureTypeface();
        applyTypefaceToPaint(context, textPaint, font);
        // The paint first gets the fallback typeface so text can draw immediately.
        // PaintFontCallback reapplies the loaded font later.
        loadFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public void applyTypefaceToPaint(final Context context, final TextPaint paint,
                                     final Typeface typeface) {
        final Typeface newTypeface =
                TypefaceAdjuster.resolveTypeface(context.getResources().getConfiguration(), typeface);
        // The original typeface is used when the configuration-based adjustment returns null.
        final Typeface maybeBold = newTypeface != null ? newTypeface : typeface;
        paint.setTypeface(maybeBold);
        // Simulate the requested styles that the typeface itself lacks.
        int fake = textStyle & ~maybeBold.getStyle();
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? SKEW_FACTOR : 0);
        paint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
