package app.pages

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * R8 merged three androidx.core classes under this name: SoftwareKeyboardControllerCompat (built
 * from a View), ContentInfoCompat.Builder's API 31 builder (built from a clip and a source), and
 * InputConnectionCompat's holder of an InputContentInfoCompat ([wrapped]).
 */
class PageViewModel private constructor(
    val wrapped: Any?,
    val view: View?,
    private val builder: ContentInfoCompat.Builder?,
) : app.view.ContentInfoBuilder {
    constructor(view: View) : this(SoftwareKeyboardControllerCompat(view), view, null)

    constructor(clip: ClipData, source: Int) : this(null, null, ContentInfoCompat.Builder(clip, source))

    constructor(wrapped: Any?) : this(wrapped, null, null)

    override fun setLinkUri(uri: Uri?) {
        builder!!.setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        builder!!.setExtras(extras)
    }

    override fun build(): ContentInfoCompat = builder!!.build()
}
