/*
 * Casts format to l4.c_2 and builds a string serializer over its json field. Any other type throws
 * ClassCastException.
 */
package o0;

import retrofit2.converter.kotlinx.serialization.Serializer;

/** Alias of retrofit2.converter.kotlinx.serialization.Serializer.FromString. */
public final class W0_2 {
    public final Serializer.FromString serializer;

    public W0_2(Object format) {
        this.serializer = new Serializer.FromString(((l4.c_2) format).json);
    }
}
