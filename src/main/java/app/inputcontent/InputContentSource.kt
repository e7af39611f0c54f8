/*
 * Forwards each call to the wrapped InputContentInfoCompat. getInputContentInfo returns unwrap's
 * platform object as Any?, which may be null.
 */
package app.inputcontent

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/** Alias of androidx.core.view.inputmethod.InputContentInfoCompat (getInputContentInfo is unwrap). */
class InputContentSource(val real: InputContentInfoCompat) {
    fun requestPermission() {
        real.requestPermission()
    }

    fun getInputContentInfo(): Any? = real.unwrap()

    fun getDescription(): ClipDescription = real.description

    fun getContentUri(): Uri = real.contentUri

    fun getLinkUri(): Uri? = real.linkUri
}
