/*
 * Picks gson's java.sql Date or Timestamp date type by kind, then builds adapter factories from it
 * using a pattern or date styles.
 */
package sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

/** Alias of gson's DefaultDateTypeAdapter.DateType for java.sql types: kind 0 Date, kind 1 Timestamp. */
public final class GeoPoint {
    public final DefaultDateTypeAdapter.DateType<?> dateType;
    public final Class type;

    public GeoPoint(int kind, Class type) {
        // Kind 0 selects Date; every other kind selects Timestamp.
        this.dateType = kind == 0 ? SqlTypesSupport.DATE_DATE_TYPE : SqlTypesSupport.TIMESTAMP_DATE_TYPE;
        this.type = type;
    }

    /**
     * Each overload hands its pattern or styles to the chosen date type unchanged.
     */
    public TypeAdapterFactory createAdapterFactory(String pattern) {
        return dateType.createAdapterFactory(pattern);
    }

    public TypeAdapterFactory createAdapterFactory(int style) {
        return dateType.createAdapterFactory(style);
    }

    public TypeAdapterFactory createAdapterFactory(int dateStyle, int timeStyle) {
        return dateType.createAdapterFactory(dateStyle, timeStyle);
    }
}
