@file:JvmName("ContentFont")

package app.fonts

import android.graphics.Typeface
import android.widget.TextView

/** In app.fonts, not fonts: a package named fonts hides the host's font files from Robolectric. Sets the app's content font (the platform serif face, keeping the text's style) on this text view. */
fun TextView.applyContentFont() {
    typeface = Typeface.create(Typeface.SERIF, typeface?.style ?: Typeface.NORMAL)
}
