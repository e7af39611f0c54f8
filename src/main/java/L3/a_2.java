/*
 * Binds a given receiver to its updateAppearance method, which takes
 * app.reader.settings.AppearancePreferences, as a w3.c_2 function value.
 */
package L3;

import kotlin.jvm.internal.AdaptedFunctionReference;

/** Compiler-made adapted reference to receiver::updateAppearance (kotlin.jvm.internal.AdaptedFunctionReference). */
public class a_2 extends AdaptedFunctionReference implements w3.c_2 {
    public a_2(Object receiver) {
        // The owner class comes from the receiver's runtime class, so reflection on the reference
        // sees the concrete type.
        super(2, receiver, receiver.getClass(), "updateAppearance", "updateAppearance(Lapp/reader/settings/AppearancePreferences;)V", 4);
    }
}
