/*
 * Reads a boolean attribute from the context's current theme, falling back to defaultValue when
 * the theme does not set that attribute.
 */
package util;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Alias of material's resources.MaterialAttributes: resolveBoolean = resolveBoolean(context, attributeResId, defaultValue). */
public final class GeoPoint {
    private GeoPoint() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
